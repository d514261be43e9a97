/*
 * Binds each of the user's cards to an item_my_card row showing its name and its invalid time,
 * formatted by TimeUtil as year-month-day hours:minutes:seconds.
 */
package com.selmelin.student.module.user.card.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;
import com.selmelin.student.data.module.CardBean;
import com.lib.common.util.TimeUtil;

public class MyCardAdapter extends BaseQuickAdapter<CardBean.SubjectCard.MyCard, BaseViewHolder> {

    public MyCardAdapter() {
        super(R.layout.item_my_card);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardBean.SubjectCard.MyCard item) {
        helper.setText(R.id.card_name_tv, item.getCardName());

        // The pattern uses HH, so hours are shown on a 24-hour clock.
        helper.setText(R.id.invalid_time_tv, TimeUtil.unixTimestamp2BeijingTime(item.getInvalidTime(), "yyyy-MM-dd HH:mm:ss"));

    }
}
