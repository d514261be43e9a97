/*
 * Shows a teacher's profile tab. It has a resume list, fetched by teacher id once the view is
 * ready, plus a signature and two subject lines that the host pushes in through setData.
 * newInstance stores the id in the arguments bundle, and initViewsAndEvents reads it back, wires
 * the RecyclerView to a TeacherResumeAdapter and starts the request. The success callback parses
 * the JSON into TeacherResumeBean and gives its data to the adapter. setData does not depend on
 * the request and may arrive before or after it.
 */
package com.selmelin.student.module.course.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseFragment;
import com.selmelin.student.data.module.TeacherDetailsBean;
import com.selmelin.student.data.module.TeacherResumeBean;
import com.selmelin.student.module.course.adapter.TeacherResumeAdapter;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;

/**
 * 教师简介
 */
public class InstructionFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.teacher_introduce_tv)
    TextView teacherIntroduceTv;
    @BindView(R.id.subject_name_tv1)
    TextView subjectNameTv1;
    @BindView(R.id.subject_name_tv2)
    TextView subjectNameTv2;
    private TeacherResumeAdapter adapter;
    private String teacherId;

    /**
     * The id travels in the arguments bundle under "teacherId", the same key initViewsAndEvents
     * reads back.
     */
    public static InstructionFragment newInstance(String teacherId) {
        InstructionFragment fragment = new InstructionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("teacherId", teacherId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewID() {
        return R.layout.fragment_instruction;
    }

    @Override
    protected void initDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        teacherId = getArguments().getString("teacherId");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TeacherResumeAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter has to be attached before this call, because the success callback writes
        // straight into it.
        queryTeacherResume();
    }

    private void queryTeacherResume() {
        HttpManager.getInstance(mContext).queryTeacherResume(teacherId, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                TeacherResumeBean bean = GsonUtil.getGson().fromJson(result, TeacherResumeBean.class);
                adapter.setNewData(bean.getData());
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {

            }
        });
    }

    public void setData(TeacherDetailsBean.DataBean data) {
        // The bound views are null before binding and again after unbind clears them, so a call
        // outside that window does nothing instead of throwing.
        if (teacherIntroduceTv != null && subjectNameTv1 != null && subjectNameTv2 != null) {
            String signature = data.getSignature();
            teacherIntroduceTv.setText(signature);

            String subjectName = data.getSubjectName();
            String subjectName2 = data.getSecondSubjectName();
            subjectNameTv1.setText("一级教学科目：" + subjectName);
            // An empty or null second subject shows "二级教学科目：无"; a value such as "Math" shows
            // "二级教学科目：Math".
            if (TextUtils.isEmpty(subjectName2)) {
                subjectNameTv2.setText("二级教学科目：无");
            } else {
                subjectNameTv2.setText("二级教学科目：" + subjectName2);
            }
        }
    }
}
