/*
 * Lets the student pick a school grade from three tag rows: grades one to six, then three
 * junior-high and three senior-high years. initData fills three fixed lists of id and name pairs
 * and gives each row its own adapter. initEvent maps a tapped position back into the matching
 * list. A tap stores the name and id, writes the id into the global Constants.gradeId, and passes
 * the name to the confirm listener, after which the dialog closes.
 */
package com.selmelin.student.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selmelin.student.R;
import com.selmelin.student.data.module.SubjectBean;
import com.lib.common.constant.Constants;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class GradeDialog extends Dialog {
    private Context mContext;
    /**
     * flowLayout1 is bound to R.id.flowLayout, flowLayout2 to R.id.flowLayout1 and flowLayout3 to
     * R.id.flowLayout2, so the Java and resource numbering differ by one.
     */
    private TagFlowLayout flowLayout1;
    private TagFlowLayout flowLayout2;
    private TagFlowLayout flowLayout3;
    private OnConfirmListener confirmListener;
    /**
     * Each list backs exactly one row, and that row's click positions index into it, so a list and
     * its row must stay paired in both the adapter and the click handler.
     */
    private List<SubjectBean> list1 = new ArrayList<>();
    private List<SubjectBean> list2 = new ArrayList<>();
    private List<SubjectBean> list3 = new ArrayList<>();
    private String gradeName;
    private String id;

    public GradeDialog(Context mContext) {
        super(mContext, R.style.CommonDialog);
        this.mContext = mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_grade);
        // initView must come before initData because the adapters attach to the found layouts.
        // initData comes before initEvent so the lists are filled before any tap can index them.
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        flowLayout1 = findViewById(R.id.flowLayout);
        flowLayout2 = findViewById(R.id.flowLayout1);
        flowLayout3 = findViewById(R.id.flowLayout2);
    }

    private void initData() {
        // Within a row the ids share a first digit and count up in the second, matching the order
        // the names are shown in.
        list1.add(new SubjectBean("11", "一年级"));
        list1.add(new SubjectBean("12", "二年级"));
        list1.add(new SubjectBean("13", "三年级"));
        list1.add(new SubjectBean("14", "四年级"));
        list1.add(new SubjectBean("15", "五年级"));
        list1.add(new SubjectBean("16", "六年级"));

        list2.add(new SubjectBean("21", "初一"));
        list2.add(new SubjectBean("22", "初二"));
        list2.add(new SubjectBean("23", "初三"));

        list3.add(new SubjectBean("31", "高一"));
        list3.add(new SubjectBean("32", "高二"));
        list3.add(new SubjectBean("33", "高三"));

        setTagAdapter1();
        setTagAdapter2();
        setTagAdapter3();
    }

    private void initEvent() {
        // Tapping position 1 in the junior row sets gradeName to 初二 and both id and
        // Constants.gradeId to "22". The global is written even when no listener is set.
        flowLayout1.setOnTagClickListener((view, position, parent) -> {
            gradeName = list1.get(position).getName();
            id = list1.get(position).getId();
            Constants.gradeId = id;
            saveGrade();
            return false;
        });
        flowLayout2.setOnTagClickListener((view, position, parent) -> {
            gradeName = list2.get(position).getName();
            id = list2.get(position).getId();
            Constants.gradeId = id;
            saveGrade();
            return false;
        });
        flowLayout3.setOnTagClickListener((view, position, parent) -> {
            gradeName = list3.get(position).getName();
            id = list3.get(position).getId();
            Constants.gradeId = id;
            saveGrade();
            return false;
        });
    }

    private void setTagAdapter1() {
        // Each adapter inflates item_tag for each entry and shows only the name; the id stays in
        // the bean for the click handlers.
        TagAdapter<SubjectBean> mTagAdapter = new TagAdapter<SubjectBean>(list1) {
            @Override
            public View getView(FlowLayout parent, int position, SubjectBean s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag,
                        parent, false);
                tv.setText(s.getName());
                return tv;
            }

        };
        flowLayout1.setAdapter(mTagAdapter);
    }

    private void setTagAdapter2() {
        TagAdapter<SubjectBean> mTagAdapter = new TagAdapter<SubjectBean>(list2) {
            @Override
            public View getView(FlowLayout parent, int position, SubjectBean s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag,
                        parent, false);
                tv.setText(s.getName());
                return tv;
            }

        };
        flowLayout2.setAdapter(mTagAdapter);
    }

    private void setTagAdapter3() {
        TagAdapter<SubjectBean> mTagAdapter = new TagAdapter<SubjectBean>(list3) {
            @Override
            public View getView(FlowLayout parent, int position, SubjectBean s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_tag,
                        parent, false);
                tv.setText(s.getName());
                return tv;
            }

        };
        flowLayout3.setAdapter(mTagAdapter);
    }

    private void saveGrade() {
        // The dialog closes only when a listener exists, so without one a tap updates the fields
        // and Constants.gradeId but leaves the dialog open.
        if (confirmListener != null) {
            confirmListener.onClick(gradeName);
            dismiss();
        }
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Receives only the display name; the chosen id is available through Constants.gradeId
     * instead.
     */
    public interface OnConfirmListener {
        void onClick(String gradeName);
    }
}
