/*
 * Binds course card types to rows that show the name, the discount and the rate as a percentage.
 * The row whose id equals cardTypeId gets the selected background. setCardTypeId must be called
 * before any row binds, because convert calls equals on that field.
 */
package com.selmelin.student.module.course.adapter;

import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;
import com.selmelin.student.data.module.CardTypeBean;

public class CourseCardAdapter extends BaseQuickAdapter<CardTypeBean.CardType, BaseViewHolder> {

    /**
     * Id of the selected card type; changing it affects rows only when they are bound again.
     */
    private String cardTypeId;

    public CourseCardAdapter() {
        super(R.layout.item_course_card);
    }

    public void setCardTypeId(String cardTypeId) {
        this.cardTypeId = cardTypeId;
    }

    public String getCardTypeId() {
        return cardTypeId;
    }

    @Override
    protected void convert(BaseViewHolder helper, CardTypeBean.CardType item) {
        helper.setText(R.id.card_type_name, item.getName());
        helper.setText(R.id.discount_tv, String.valueOf(item.getDiscount()));
        // The rate is scaled by 100 and truncated to an int before being turned into text: 0.75
        // gives "75", and 0.5 gives "50", which subZeroAndDot then shortens to "5".
        String text = String.valueOf((int) (item.getCourseDiscountRate() * 100.0));
        helper.setText(R.id.rate_tv, subZeroAndDot(text));
        RelativeLayout bgRl = helper.getView(R.id.card_bg_rl);
        // The selected card gets the "on" background and every other card gets the "in"
        // background.
        if (cardTypeId.equals(item.getId())) {
            bgRl.setBackgroundResource(R.drawable.course_card_on_bg);
        } else {
            bgRl.setBackgroundResource(R.drawable.course_card_in_bg);
        }
    }

    /**
     * 去掉末尾的一个0
     */
    public String subZeroAndDot(String s) {
        try {
            // Only one trailing zero is removed, so "100" becomes "10". An empty or null string is
            // returned as it is, and any exception leaves s unchanged.
            if (!TextUtils.isEmpty(s) && "0".equals(s.substring(s.length() - 1))) {
                s = s.substring(0, s.length() - 1);
            }
        } catch (Exception e) {
        }
        return s;
    }
}
