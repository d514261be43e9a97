/*
 * Binds the student's own answer cards to item_answer_my_card rows: a rotating card icon, the type
 * name with the stage name in brackets when present, the expiry date and the remaining question
 * count.
 */
package com.selmelin.student.module.user.card.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;
import com.selmelin.student.data.module.StudentCardBean;
import com.lib.common.util.TimeFormatUtil;

public class MyAnswerCardAdapter extends BaseQuickAdapter<StudentCardBean.StudentCardPage.StudentCard, BaseViewHolder> {

    public MyAnswerCardAdapter() {
        super(R.layout.item_answer_my_card);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentCardBean.StudentCardPage.StudentCard item) {
        ImageView cardUserIv = helper.getView(R.id.card_user_iv);
        // The position is shifted by one before the modulo, so positions 0, 1 and 2 show
        // ic_card_100, ic_card_200 and ic_card_50, and then the cycle repeats.
        cardUserIv.setImageResource(getDrawable(helper.getAdapterPosition() + 1));

        if (TextUtils.isEmpty(item.getStageName())) {
            helper.setText(R.id.card_name_tv, item.getTypeName());
        } else {
            helper.setText(R.id.card_name_tv, item.getTypeName() + "(" + item.getStageName() + ")");
        }
        helper.setText(R.id.card_time_tv, TimeFormatUtil.formatDate1(item.getInvalidTime()) + "到期");

        // A surplus of 0 is shown as unlimited ("无限次"), while 3 shows "剩余3次".
        if (item.getQuestionSurplus() == 0) {
            helper.setText(R.id.card_count_tv, "无限次");
        } else {
            helper.setText(R.id.card_count_tv, "剩余" + item.getQuestionSurplus() + "次");
        }


    }

    /**
     * Picks one of three icons from type % 3; for non-negative input the remainder is always 0, 1
     * or 2, so the else branch covers only 2.
     */
    private int getDrawable(int type) {
        int drawableId;
        int i = type % 3;
        if (i == 0) {
            drawableId = R.drawable.ic_card_50;
        } else if (i == 1) {
            drawableId = R.drawable.ic_card_100;
        } else {
            drawableId = R.drawable.ic_card_200;
        }
        return drawableId;
    }
}
