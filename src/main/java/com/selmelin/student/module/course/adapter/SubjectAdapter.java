/*
 * Shows one subject per row, with its normal-state image loaded by Glide into the row's image view
 * and its name as text.
 */
package com.selmelin.student.module.course.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;
import com.selmelin.student.data.module.SubjectImgBean;

public class SubjectAdapter extends BaseQuickAdapter<SubjectImgBean.DataBean, BaseViewHolder> {
    public SubjectAdapter() {
        super(R.layout.item_subject_img);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubjectImgBean.DataBean item) {
        ImageView imageView = helper.getView(R.id.subject_img);
        Glide.with(mContext).load(item.getNormalImage()).into(imageView);
        helper.setText(R.id.subject_name_tv, item.getName());
    }
}
