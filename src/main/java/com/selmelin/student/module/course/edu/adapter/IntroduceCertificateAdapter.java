/*
 * Binds group certificate images into a list: each item_introduce_certificate row loads the item's
 * URL into its image view with Glide.
 */
package com.selmelin.student.module.course.edu.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;
import com.selmelin.student.data.module.EduGroupBean;

public class IntroduceCertificateAdapter extends BaseQuickAdapter<EduGroupBean.EduGroupPage.EduGroup.GroupCertificate, BaseViewHolder> {

    public IntroduceCertificateAdapter() {
        super(R.layout.item_introduce_certificate);
    }

    @Override
    protected void convert(BaseViewHolder helper, EduGroupBean.EduGroupPage.EduGroup.GroupCertificate item) {
        ImageView certificateIv = helper.getView(R.id.certificate_iv);

        // The same placeholder shows while the image loads and when the load fails, so a recycled
        // row does not keep showing the previous certificate.
        Glide.with(mContext).load(item.getUrl())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_video_placeholder)
                        .error(R.drawable.ic_video_placeholder)
                ).into(certificateIv);

    }
}
