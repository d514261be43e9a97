/*
 * Caches the views of a course row in the expandable schedule: position, title, date, open icon,
 * the state label with its icon and container, and a divider.
 */
package com.selmelin.student.module.course.edu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmelin.student.R;

public class JGParentViewHolder extends RecyclerView.ViewHolder {

    public TextView positionTv, courseTv, courseDateTv, stateTv;
    public ImageView openIv, stateIv;
    public View lineView;
    public LinearLayout stateLl;

    public JGParentViewHolder(View itemView) {
        super(itemView);
        // Views are resolved once here; the binding adapter writes to these public fields and sets
        // their click listeners on every bind.
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        positionTv = itemView.findViewById(R.id.position_tv);
        courseTv = itemView.findViewById(R.id.course_tv);
        openIv = itemView.findViewById(R.id.open_iv);
        courseDateTv = itemView.findViewById(R.id.course_date_tv);
        stateLl = itemView.findViewById(R.id.state_ll);
        stateTv = itemView.findViewById(R.id.state_tv);
        stateIv = itemView.findViewById(R.id.state_iv);
        lineView = itemView.findViewById(R.id.line_view);
    }

}
