/*
 * Binds the feature-course rows of the longer listing: a cover image, the first character of the
 * subject, the indented title, the date span of the course list, the sale count and the price. No
 * click handlers are set here.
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
import com.selmelin.student.data.module.GroupCoursePackageBean;
import com.lib.common.util.TimeFormatUtil;

/***
 * 特色课程适配器
 */

public class SpecialCourseMoreAdapter extends BaseQuickAdapter<GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage, BaseViewHolder> {

    public SpecialCourseMoreAdapter() {
        super(R.layout.item_special_course_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage item) {
        ImageView coverIv = helper.getView(R.id.cover_iv);
        // A cover that fails to load shows the video placeholder; centerCrop fills the view and
        // trims whatever overflows.
        Glide.with(mContext).load(item.getCoverUrl()).apply(new RequestOptions().error(R.drawable.ic_video_placeholder).centerCrop()).into(coverIv);
        helper.setText(R.id.subject_name_tv, getSubjectName(item.getSubjectName()));
        helper.setText(R.id.course_title_tv, "      " + item.getName());
        // The start and end dates are the begin times of the first and last entries in list order;
        // a null or empty list shows an empty string.
        if (item.getCourseList() != null && item.getCourseList().size() > 0) {
            helper.setText(R.id.time_tv, TimeFormatUtil.formatDate(item.getCourseList().get(0).getBeginTime(), "MM月dd日") + " - " + TimeFormatUtil.formatDate(item.getCourseList().get(item.getCourseList().size() - 1).getBeginTime(), "MM月dd日"));
        } else {
            helper.setText(R.id.time_tv, "");
        }
        // Shows the sale count, where the card adapter shows the signup count.
        helper.setText(R.id.saleCount_tv, String.valueOf(item.getSaleCount()));
        TextView priceTv = helper.getView(R.id.price_tv);
        // A non-zero price is shown with "¥" prepended to its value, and zero shows "免费".
        if (item.getPrice() != 0) {
            priceTv.setText("¥" + item.getPrice());
        } else {
            priceTv.setText("免费");
        }
    }

    /**
     * Returns the first character of the subject name, or an empty string for null or empty input.
     */
    private String getSubjectName(String subjectName) {
        return TextUtils.isEmpty(subjectName) ? "" : subjectName.substring(0, 1);
    }

}
