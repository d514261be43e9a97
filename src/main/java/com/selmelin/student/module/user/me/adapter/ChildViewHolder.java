/*
 * Holds references to the views of one list row, looked up once by id in the constructor so
 * binding code can set the position label, title, begin time and live-entry label without
 * searching the view tree again; a field stays null if the inflated layout lacks that id.
 */
package com.selmelin.student.module.user.me.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmelin.student.R;

public class ChildViewHolder extends RecyclerView.ViewHolder {

    public RelativeLayout layout;
    public TextView positionTv;
    public TextView titleTv;
    public TextView beginTimeTv;
    public TextView enterLiveTv;

    public ChildViewHolder(@NonNull View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {
        layout = itemView.findViewById(R.id.layout);
        positionTv = itemView.findViewById(R.id.position_tv);
        titleTv = itemView.findViewById(R.id.title_tv);
        beginTimeTv = itemView.findViewById(R.id.beginTime_tv);
        enterLiveTv = itemView.findViewById(R.id.enter_live_tv);

    }

}
