/*
 * Lists the outline titles of a private-course package, each prefixed by its one-based row number.
 * It reuses a course-row layout with the date, state and expand icon hidden and the title in
 * normal weight.
 */
package com.selmelin.student.module.course.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;
import com.selmelin.student.data.module.GbCoursePackageBean;

public class PrivateCourseChildAdapter extends BaseQuickAdapter<GbCoursePackageBean.GbCoursePackage.GbCourseOutline, BaseViewHolder> {
    public PrivateCourseChildAdapter() {
        super(R.layout.item_deu_course_parent);
    }

    @Override
    protected void convert(BaseViewHolder helper, GbCoursePackageBean.GbCoursePackage.GbCourseOutline item) {
        helper.setGone(R.id.course_date_tv, false);
        helper.setGone(R.id.state_ll, false);
        helper.setGone(R.id.open_iv, false);
        TextView courseTv = helper.getView(R.id.course_tv);
        // Set again on every bind so that a recycled row always shows the title in the normal
        // style.
        courseTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        helper.setText(R.id.course_tv, item.getTitle());
        // The int addition runs before the string join, so position 0 shows "1." and not "01.".
        helper.setText(R.id.position_tv, helper.getLayoutPosition() + 1 + ".");
    }
}
