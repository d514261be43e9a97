/*
 * Adapter for a list of strings shown as item_message_praise rows; convert leaves each inflated
 * row as the layout defines it.
 */
package com.selmelin.student.module.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;

public class MessagePraiseAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MessagePraiseAdapter() {
        super(R.layout.item_message_praise);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
