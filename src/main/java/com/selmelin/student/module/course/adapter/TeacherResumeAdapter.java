/*
 * Lists a teacher's resume entries, each as a period line above the experience text.
 */
package com.selmelin.student.module.course.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;
import com.selmelin.student.data.module.TeacherResumeBean;

public class TeacherResumeAdapter extends BaseQuickAdapter<TeacherResumeBean.TeacherResume, BaseViewHolder> {
    public TeacherResumeAdapter() {
        super(R.layout.item_teacher_resume);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherResumeBean.TeacherResume item) {
        // When a start date is present the period reads "start至end"; otherwise the ready-made
        // period text is shown as given.
        if (!TextUtils.isEmpty(item.getStartDate())) {
            helper.setText(R.id.period_tv, item.getStartDate() + "至" + item.getEndDate());
        } else {
            helper.setText(R.id.period_tv, item.getPeriod());
        }
        helper.setText(R.id.experience_tv, item.getExperience());
    }
}
