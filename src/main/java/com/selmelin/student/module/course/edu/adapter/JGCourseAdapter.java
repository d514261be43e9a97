/*
 * Binds course package cards: cover image, name, price, sales count, a live or on-demand badge
 * with the number of courses, and a struck-through comparison price. The live/on-demand choice is
 * fixed for each adapter instance by the constructor flag, so one list shows only one badge style.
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
import com.selmelin.student.data.module.GroupCoursePackageBean;

public class JGCourseAdapter extends BaseQuickAdapter<GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage, BaseViewHolder> {

    /**
     * Set once in the constructor, it picks both the badge background and the label prefix for
     * every row.
     */
    private boolean isLive;

    public JGCourseAdapter(boolean isLive) {
        super(R.layout.item_edu_course);
        this.isLive = isLive;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage item) {
        ImageView courseCoverIv = helper.getView(R.id.course_cover_iv);

        Glide.with(mContext).load(item.getCoverUrl())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_video_placeholder)
                        .error(R.drawable.ic_video_placeholder)
                ).into(courseCoverIv);

        helper.setText(R.id.title_tv, item.getName());
        helper.setText(R.id.price_tv, "¥" + item.getPrice());
        helper.setText(R.id.saleCount_tv, "已售 " + item.getSaleCount());

        TextView bidPriceTv = helper.getView(R.id.bid_price_tv);

        if (isLive) {
            helper.setBackgroundRes(R.id.size_rl, R.drawable.b_zhibo);
            // A null course list counts as 0, so a package with three courses shows 直播(3) and one
            // with none shows 直播(0).
            helper.setText(R.id.size_tv, "直播(" + (item.getCourseList() == null ? 0 : item.getCourseList().size()) + ")");
        } else {
            helper.setBackgroundRes(R.id.size_rl, R.drawable.b_dianbo);
            helper.setText(R.id.size_tv, "点播(" + (item.getCourseList() == null ? 0 : item.getCourseList().size()) + ")");
        }

        // The comparison price appears only when it is non-zero and differs from the price: price
        // 99 with bidPrice 199 shows ¥99 and a struck-through ¥199, while bidPrice 0 or 99 clears
        // the field.
        if (item.getBidPrice() != 0 && item.getBidPrice() != item.getPrice()) {
            bidPriceTv.setText("¥" + item.getBidPrice());

            // setFlags replaces the paint's flags, so anti-aliasing is kept while strike-through
            // is added.
            bidPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            bidPriceTv.getPaint().setAntiAlias(true);
        } else {
            // Clearing the text matters because rows are recycled and could otherwise keep another
            // package's price.
            bidPriceTv.setText("");
        }
    }
}
