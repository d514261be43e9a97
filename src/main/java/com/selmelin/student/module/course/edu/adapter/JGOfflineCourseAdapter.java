/*
 * Binds offline course cards into the same item_edu_course layout used for course packages. Each
 * card gets a fixed offline badge, shows the discounted price as the main price and uses the
 * sign-up count as the sales figure.
 */
package com.selmelin.student.module.course.edu.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;
import com.selmelin.student.data.module.OfflineCourseBean;

/**
 * 线下课程
 */
public class JGOfflineCourseAdapter extends BaseQuickAdapter<OfflineCourseBean.StudentOfflineCourse, BaseViewHolder> {

    public JGOfflineCourseAdapter() {
        super(R.layout.item_edu_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfflineCourseBean.StudentOfflineCourse item) {
        ImageView courseCoverIv = helper.getView(R.id.course_cover_iv);

        Glide.with(mContext).load(item.getCoverUrl())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_video_placeholder)
                        .error(R.drawable.ic_video_placeholder)
                ).into(courseCoverIv);

        helper.setText(R.id.title_tv, item.getTitle());
        // Here the discount is the displayed price and getPrice is the struck-through original,
        // the reverse of the fields the package adapter uses.
        helper.setText(R.id.price_tv, "¥" + item.getDiscount());
        helper.setText(R.id.saleCount_tv, "已售 " + item.getSignupCount());

        TextView bidPriceTv = helper.getView(R.id.bid_price_tv);

        helper.setBackgroundRes(R.id.size_rl, R.drawable.b_storeline);

        // Example: price 300 with discount 200 shows ¥200 and a struck-through ¥300; a price of 0,
        // or a discount equal to the price, clears the text so a recycled row shows nothing.
        if (item.getPrice() != 0 && item.getDiscount() != item.getPrice()) {
            bidPriceTv.setText("¥" + item.getPrice());

            bidPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            bidPriceTv.getPaint().setAntiAlias(true);
        } else {
            bidPriceTv.setText("");
        }
    }
}
