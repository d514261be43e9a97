/*
 * Binds each purchasable answer card to an item_answer_card row. Each row shows the card's name,
 * discounted price, usage count and validity days, and a struck-through original price when there
 * is a discount. The row whose id equals the one passed to setClickId gets the highlighted
 * backgrounds. setClickId only stores the id, so rows change only when they are next bound.
 */
package com.selmelin.student.module.user.card.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;
import com.selmelin.student.data.module.CardTypeBean;

public class AnswerCardAdapter extends BaseQuickAdapter<CardTypeBean.CardType, BaseViewHolder> {
    /**
     * Id of the selected card, null until setClickId runs; TextUtils.equals treats two nulls as
     * equal, so a null here matches only an item whose id is also null.
     */
    private String id;

    public AnswerCardAdapter() {
        super(R.layout.item_answer_card);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardTypeBean.CardType item) {
        if (TextUtils.equals(id, item.getId())) {
            helper.setBackgroundRes(R.id.card_bg, R.drawable.card_answer_in_bg);
            helper.setBackgroundRes(R.id.card_line_rl, R.drawable.card_line_in_bg);
        } else {
            helper.setBackgroundRes(R.id.card_bg, R.drawable.card_answer_bg);
            helper.setBackgroundRes(R.id.card_line_rl, R.drawable.card_line_bg);
        }

        helper.setText(R.id.card_name_tv, item.getName());
        helper.setText(R.id.price_tv, "¥" + item.getDiscount());

        // A questionTimes of 0 means unlimited and shows "无限次", while 5 shows "可使用5次".
        if (item.getQuestionTimes() == 0) {
            helper.setText(R.id.questionTimes_tv, "无限次");
        } else {
            helper.setText(R.id.questionTimes_tv, "可使用" + item.getQuestionTimes() + "次");
        }
        helper.setText(R.id.validDays_tv, "(有效期" + item.getValidDays() + "天)");

        TextView amountTv = helper.getView(R.id.amount_tv);
        if (item.getAmount() == item.getDiscount()) {
            //原价
            amountTv.setVisibility(View.INVISIBLE);
        } else {
            //优惠价
            amountTv.setVisibility(View.VISIBLE);
            amountTv.setText("原价¥" + item.getAmount());
            // setFlags replaces every paint flag, so anti-aliasing has to be set again alongside
            // the strike-through.
            amountTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
            amountTv.getPaint().setAntiAlias(true);

            item.getAmount();
            item.getDiscount();
        }

    }

    public void setClickId(String id) {
        this.id = id;
    }

}
