/*
 * Binds feature-course package cards. The date range and the weekday and time come from the first
 * and last entries of the package's course list; an empty or null list blanks those fields and
 * counts as zero lessons. The price shows its number, or "免费" when it is zero. The lower block
 * shows the teacher, or the teaching organisation when a group id is present, and its avatar opens
 * the matching detail screen.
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
import com.selmelin.student.module.course.details.TeacherDetailsActivity;
import com.selmelin.student.module.course.edu.JGDetailsActivity;
import com.lib.common.util.TimeFormatUtil;

/***
 * 特色课程适配器
 */

public class SpecialCourseAdapter extends BaseQuickAdapter<GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage, BaseViewHolder> {

    public SpecialCourseAdapter() {
        super(R.layout.item_special_course1);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage item) {
        helper.setText(R.id.subject_name_tv, getSubjectName(item.getSubjectName()));
        // The leading spaces are part of the displayed text, so the title starts indented.
        helper.setText(R.id.course_title_tv, "      " + item.getName());
        // Both dates come from getBeginTime in list order, with the first entry as the start and
        // the last as the end, so a single entry shows the same date twice. The weekday line uses
        // "E HH:mm", a day name followed by a 24-hour time.
        if (item.getCourseList() != null && item.getCourseList().size() > 0) {
            helper.setText(R.id.time_tv, TimeFormatUtil.formatDate(item.getCourseList().get(0).getBeginTime(), "MM月dd日") + " - " + TimeFormatUtil.formatDate(item.getCourseList().get(item.getCourseList().size() - 1).getBeginTime(), "MM月dd日"));
            helper.setText(R.id.week_tv, TimeFormatUtil.formatDate(item.getCourseList().get(0).getBeginTime(), "E HH:mm"));
        } else {
            helper.setText(R.id.time_tv, "");
            helper.setText(R.id.week_tv, "");
        }
        helper.setText(R.id.hour_tv, "共" + (item.getCourseList() == null ? 0 : item.getCourseList().size()) + "课时可用");
        helper.setText(R.id.saleCount_tv, String.valueOf(item.getSignupCount()));
        TextView priceTv = helper.getView(R.id.price_tv);
        // setVisible(false) makes tv1 INVISIBLE rather than GONE, so it keeps its space while the
        // price text reads "免费".
        if (item.getPrice() != 0) {
            helper.setVisible(R.id.tv1, true);
            priceTv.setText(String.valueOf(item.getPrice()));
        } else {
            helper.setVisible(R.id.tv1, false);
            priceTv.setText("免费");
        }
        ImageView headImg = helper.getView(R.id.head_img);
        // With an empty or null group id the card is shown under its teacher. Otherwise it shows
        // the group's logo and name with the "授课机构" label, and the avatar opens the group's detail
        // screen.
        if (TextUtils.isEmpty(item.getGroupId())) {
            Glide.with(mContext).load(item.getTeacherAvatar())
                    .apply(new RequestOptions().error(R.drawable.head_img).circleCrop()).into(headImg);
            helper.setText(R.id.groupName_tv, item.getTeacherName());
            helper.setText(R.id.type_tv, "授课老师");
            headImg.setOnClickListener(v -> TeacherDetailsActivity.startAction(mContext, item.getTeacherId()));
        } else {
            Glide.with(mContext).load(item.getGroupLogo())
                    .apply(new RequestOptions().error(R.drawable.head_img).circleCrop()).into(headImg);
            helper.setText(R.id.groupName_tv, item.getGroupName());
            helper.setText(R.id.type_tv, "授课机构");
            headImg.setOnClickListener(v -> JGDetailsActivity.startAction(mContext, item.getGroupId()));
        }
    }

    /**
     * Returns the first character of the subject name, or an empty string for null or empty input.
     */
    private String getSubjectName(String subjectName) {
        return TextUtils.isEmpty(subjectName) ? "" : subjectName.substring(0, 1);
    }


}
