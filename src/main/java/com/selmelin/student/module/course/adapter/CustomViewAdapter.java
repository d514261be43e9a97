/*
 * A banner page holder: each Banner becomes a page whose cover image Glide loads, and tapping the
 * image opens the banner's content URL in H5Activity.
 */
package com.selmelin.student.module.course.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.selmelin.student.R;
import com.selmelin.student.data.module.BannerBean;
import com.selmelin.student.module.main.H5Activity;
import com.ms.banner.holder.BannerViewHolder;

public class CustomViewAdapter implements BannerViewHolder<BannerBean.Banner> {

    @Override
    public View createView(Context context, int position, BannerBean.Banner data) {
        // 返回页面布局文件
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
        ImageView imageView = view.findViewById(R.id.image);
        Glide.with(context).load(data.getCoverUrl()).into(imageView);
        // The listener captures this page's data. TextUtils.isEmpty treats null as empty, so a
        // banner without a content URL ignores taps.
        imageView.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(data.getContentUrl())) {
                H5Activity.startAction(context, data.getContentUrl());
            }
        });
        return view;
    }
}
