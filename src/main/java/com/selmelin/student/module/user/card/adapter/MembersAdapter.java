/*
 * Binds salable membership card types to item_members_layout rows, showing the name, the discount
 * price and, when it differs from the amount, a struck-through amount. The row whose card type id
 * equals the stored cardTypeId gets the on background. setCardTypeId must run before any row
 * binds, because convert calls equals on that field.
 */
package com.selmelin.student.module.user.card.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;
import com.selmelin.student.data.module.CardBean;

public class MembersAdapter extends BaseQuickAdapter<CardBean.SubjectCard.SalableCardType, BaseViewHolder> {

    private String cardTypeId;

    public MembersAdapter() {
        super(R.layout.item_members_layout);
    }

    public void setCardTypeId(String cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    public String getCardTypeId() {
        return cardTypeId;
    }

    @Override
    protected void convert(BaseViewHolder helper, CardBean.SubjectCard.SalableCardType item) {
        helper.setText(R.id.card_type_name, item.getCardTypeName());
        helper.setText(R.id.discount_tv, item.getDiscount());

        TextView amountTv = helper.getView(R.id.amount_tv);
        // The strike-through is applied on every bind, so the amount keeps it whether or not it is
        // visible; setFlags replaces all paint flags, which is why anti-aliasing is listed with
        // it.
        amountTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
        amountTv.setText(item.getAmount());
        // INVISIBLE rather than GONE keeps the amount's space, so rows keep the same layout with
        // or without a discount.
        if (TextUtils.equals(item.getAmount(), item.getDiscount())) {
            amountTv.setVisibility(View.INVISIBLE);
        } else {
            amountTv.setVisibility(View.VISIBLE);
        }

        RelativeLayout cardBgRl = helper.getView(R.id.card_bg_rl);
        if (cardTypeId.equals(item.getCardTypeId())) {
            cardBgRl.setBackgroundResource(R.drawable.members_card_on_bg);
        } else {
            cardBgRl.setBackgroundResource(R.drawable.members_card_in_bg);
        }
    }
}
