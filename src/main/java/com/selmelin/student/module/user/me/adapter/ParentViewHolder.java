/*
 * Caches the views of a course package row, found once by id in the constructor, so adapters can
 * set the title, date range, lesson count, expand arrow, cover image and handout controls on each
 * bind.
 */
package com.selmelin.student.module.user.me.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmelin.student.R;

public class ParentViewHolder extends RecyclerView.ViewHolder {

    public TextView titleTv;
    public TextView nameTv;
    /**
     * Expand arrow; the adapters attach the package's expand toggle to it.
     */
    public ImageView iv;
    /**
     * Cover image, taken from the teacher_head_iv id.
     */
    public ImageView headIv;
    public TextView courseSizeTv;
    public TextView downloadFileTv;
    public ImageView downloadFileIv;

    public ParentViewHolder(@NonNull View itemView) {
        super(itemView);
        initView();
    }

    private void initView() {

        titleTv = itemView.findViewById(R.id.title_tv);
        nameTv = itemView.findViewById(R.id.name_tv);
        iv = itemView.findViewById(R.id.iv);
        headIv =  itemView.findViewById(R.id.teacher_head_iv);
        courseSizeTv = itemView.findViewById(R.id.courseSize_tv);
        downloadFileTv = itemView.findViewById(R.id.download_file_tv);
        downloadFileIv = itemView.findViewById(R.id.download_file_iv);


    }

}
