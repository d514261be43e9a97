/*
 * Binds education groups to rows: the logo with a fallback head image, the name, a booking count
 * and the group's tags. The tags come from converting the item's tag data into a list with
 * CommonUtil.getList. They are rebuilt on every bind as one inflated view per tag inside the row's
 * FlowLayout.
 */
package com.selmelin.student.module.course.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;
import com.selmelin.student.data.module.EduGroupBean;
import com.selmelin.student.widget.FlowLayout;
import com.lib.common.util.CommonUtil;

import java.util.List;

public class EduGroupAdapter extends BaseQuickAdapter<EduGroupBean.EduGroupPage.EduGroup, BaseViewHolder> {

    public EduGroupAdapter() {
        super(R.layout.item_edu_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, EduGroupBean.EduGroupPage.EduGroup item) {
        ImageView headIv = helper.getView(R.id.teacher_head_iv);
        FlowLayout flowLayout = helper.getView(R.id.flowLayout);
        flowLayout.setMaxLine(1);
        showTagView(flowLayout, CommonUtil.getList(item.getTags()));
        // If the logo fails to load, the default teacher head drawable is shown instead.
        Glide.with(mContext).load(item.getLogo()).apply(new RequestOptions().error(R.drawable.ic_teacher_head)).into(headIv);
        helper.setText(R.id.nickName_tv, item.getName());
        // The count is followed by a fixed label, so 12 is shown as "12人预约".
        helper.setText(R.id.tradeCount_tv, item.getTradeCount() + "人预约");
    }

    private void showTagView(FlowLayout layout, List<String> tags) {
        // Row views are recycled, so the old tags are cleared first; without this, tags from
        // earlier items would pile up.
        layout.removeAllViews();
        RelativeLayout tagView;
        TextView tagTv;
        for (String tag : tags) {
            // Each tag gets its own inflated view; an empty list leaves the layout with no
            // children.
            tagView = (RelativeLayout) View.inflate(mContext, R.layout.teacher_tag, null);
            tagTv = tagView.findViewById(R.id.item_tag);
            tagTv.setText(tag);
            layout.addView(tagView);
        }
    }
}
