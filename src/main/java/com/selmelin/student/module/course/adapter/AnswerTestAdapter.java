/*
 * A banner page holder: for each AnswerTestBean it inflates one page and has Glide load the bean's
 * picture URL into its image; the page has no click handling.
 */
package com.selmelin.student.module.course.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.selmelin.student.R;
import com.selmelin.student.data.module.AnswerTestBean;
import com.ms.banner.holder.BannerViewHolder;

public class AnswerTestAdapter implements BannerViewHolder<AnswerTestBean> {

    @Override
    public View createView(Context context, int position, AnswerTestBean data) {
        // Inflating with a null parent means the root's layout params from XML are not applied;
        // the banner sizes the page.
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item1, null);
        ImageView imageView = view.findViewById(R.id.image);
        Glide.with(context).load(data.getPicUrl()).into(imageView);
        return view;
    }
}
