/*
 * Shows each expression model as an item_new_emoji row, loading the model's URL with Glide into
 * emoji_iv; the list given to the constructor is the adapter's backing data.
 */
package com.selmelin.student.module.main.live.adapter;

import android.widget.ImageView;

import com.baijiayun.livecore.models.imodels.IExpressionModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;

import java.util.List;

public class EmojiListAdapter extends BaseQuickAdapter<IExpressionModel, BaseViewHolder> {

    public EmojiListAdapter(List<IExpressionModel> data) {
        super(R.layout.item_new_emoji, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IExpressionModel item) {
        // Loading into the row's own ImageView lets Glide replace any earlier request when the row
        // is recycled.
        Glide.with(helper.itemView.getContext()).load(item.getUrl()).into((ImageView) helper.getView(R.id.emoji_iv));
    }
}
