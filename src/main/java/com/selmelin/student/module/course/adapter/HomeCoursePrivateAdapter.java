/*
 * Binds open courses to rows: a centre-cropped cover image with a placeholder on error, the first
 * character of the subject name, the title, the formatted start time, the signup count and a
 * price. The price shows the VIP price when it is non-zero, otherwise the regular price when that
 * is non-zero, and otherwise the free label.
 */
package com.selmelin.student.module.course.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;
import com.selmelin.student.data.module.OpenCourseBean;
import com.lib.common.util.TimeFormatUtil;

public class HomeCoursePrivateAdapter extends BaseQuickAdapter<OpenCourseBean.OpenCoursePage.OpenCourse, BaseViewHolder> {

    public HomeCoursePrivateAdapter() {
        super(R.layout.item_special_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpenCourseBean.OpenCoursePage.OpenCourse item) {
        Glide.with(mContext).load(item.getCoverUrl())
                .apply(new RequestOptions().error(R.drawable.ic_video_placeholder).centerCrop())
                .into((ImageView) helper.getView(R.id.cover_iv));
        helper.setText(R.id.subject_name_tv, getSubjectName(item.getSubjectName()));
        helper.setText(R.id.course_title_tv, "      " + item.getTitle());
        // The begin time is formatted as month, day and hour:minute, then followed by the start
        // suffix.
        helper.setText(R.id.time_tv, TimeFormatUtil.formatDate(item.getBeginTime(), "MM月dd日  HH:mm") + "开始");
        helper.setText(R.id.saleCount_tv, String.valueOf(item.getSignupNumber()));
        TextView priceTv = helper.getView(R.id.price_tv);
        // A VIP price of 0 with a price of 99 falls through to the second branch and shows the
        // regular price; when both are 0 the free label is shown.
        if (item.getVipPrice() != 0) {
            priceTv.setText("¥ " + item.getVipPrice());
        }else if(item.getPrice() != 0){
            priceTv.setText("¥ " + item.getPrice());
        }else{
            priceTv.setText("免费");
        }
    }


    private String getSubjectName(String subjectName) {
        // Only the first character is kept, so "数学" becomes "数"; a null or empty name gives an
        // empty string.
        if (!TextUtils.isEmpty(subjectName)) {
            return subjectName.substring(0, 1);
        }
        return "";
    }

}
