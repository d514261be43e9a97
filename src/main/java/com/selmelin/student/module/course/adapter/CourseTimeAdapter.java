/*
 * Binds hourly course options to rows: the formatted hour, the amount with a yuan suffix and a
 * checkbox. Selection lives in each item's check flag, so whoever changes the selection updates
 * the flags and refreshes the adapter.
 */
package com.selmelin.student.module.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;
import com.selmelin.student.data.module.HourCourseBean;
import com.lib.common.util.TimeUtil;

public class CourseTimeAdapter extends BaseQuickAdapter<HourCourseBean.HourCourse, BaseViewHolder> {

    public CourseTimeAdapter() {
        super(R.layout.item_course_time);
    }

    @Override
    protected void convert(BaseViewHolder helper, HourCourseBean.HourCourse item) {
        helper.setText(R.id.hour_tv, TimeUtil.setHour(item.getHour()));
        helper.setText(R.id.amount_tv, item.getAmount() + "元");
        // The checkbox only mirrors the model flag; binding never writes the flag back.
        helper.setChecked(R.id.checkbox, item.isCheck());
    }

}
