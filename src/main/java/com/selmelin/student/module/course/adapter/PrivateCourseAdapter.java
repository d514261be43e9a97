/*
 * Binds private-course package cards showing the title, the number of outline entries, the
 * teacher's circular avatar and name, the group price, the remaining seats and the days left until
 * grouping closes. The order button opens the package detail screen by package id. The avatar
 * opens the teacher's detail screen.
 */
package com.selmelin.student.module.course.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;
import com.selmelin.student.data.module.GbCoursePackageBean;
import com.selmelin.student.module.course.details.PrivateDetailsActivity;
import com.selmelin.student.module.course.details.TeacherDetailsActivity;

/***
 * 私教课课程包
 */

public class PrivateCourseAdapter extends BaseQuickAdapter<GbCoursePackageBean.GbCoursePackage, BaseViewHolder> {


    public PrivateCourseAdapter() {
        super(R.layout.item_private_course1);
    }

    @Override
    protected void convert(BaseViewHolder helper, GbCoursePackageBean.GbCoursePackage item) {
        // The leading spaces are part of the displayed text, so the title starts indented.
        helper.setText(R.id.title_tv, "         " + item.getName());
        // The lesson count is the size of the package's outline list.
        helper.setText(R.id.course_size_tv, "共" + item.getGbCourseOutlineList().size() + "课时可用");
        ImageView headImg = helper.getView(R.id.head_img);
        Glide.with(mContext).load(item.getTeacherAvatar()).apply(new RequestOptions().circleCrop()).into(headImg);
        helper.setText(R.id.name_tv, item.getTeacherName());
        helper.setText(R.id.course_amount_tv, String.valueOf(item.getGroupPrice()));
        // Remaining seats are the open count minus the sold count: 10 open and 7 sold shows
        // "剩余3个名额".
        helper.setText(R.id.number_tv, "剩余" + (item.getGroupOpenCount() - item.getGroupSaleCount()) + "个名额");
        helper.setText(R.id.time_tv, "距拼课结束还剩" + item.getCloseDay() + "天");
        helper.getView(R.id.order_tv).setOnClickListener(v -> PrivateDetailsActivity.toActivity(mContext, item.getId()));
        helper.getView(R.id.head_img).setOnClickListener(v -> TeacherDetailsActivity.startAction(mContext, item.getTeacherId()));
    }
}
