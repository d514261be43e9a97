/*
 * Holds the views of one paper row under a course (title, time and state text), looked up once
 * when the holder is created.
 */
package com.selmelin.student.module.course.edu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmelin.student.R;

public class JGChildViewHolder extends RecyclerView.ViewHolder {

    public TextView testPaperTitle,testPaperTime,stateTv;

    public JGChildViewHolder(View itemView) {
        super(itemView);
        // Lookups run in the constructor so binding code can use the public fields directly
        // instead of calling findViewById on every bind.
        initView();
    }
    /**
     * 初始化控件
     */
    private void initView() {
        testPaperTitle = itemView.findViewById(R.id.test_paper_title);
        testPaperTime = itemView.findViewById(R.id.test_paper_time);
        stateTv = itemView.findViewById(R.id.state_tv);
    }

}
