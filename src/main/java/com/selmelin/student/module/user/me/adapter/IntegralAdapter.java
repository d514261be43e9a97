/*
 * Binds each score log entry to an item_trade_record row, showing its type name, creation time and
 * score.
 */
package com.selmelin.student.module.user.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;
import com.selmelin.student.data.module.TeacherScoreLogBean;

public class IntegralAdapter extends BaseQuickAdapter<TeacherScoreLogBean.TeacherScoreLog, BaseViewHolder> {

    public IntegralAdapter() {
        super(R.layout.item_trade_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherScoreLogBean.TeacherScoreLog item) {
        helper.setText(R.id.type_name_tv, item.getTypeName());
        helper.setText(R.id.createdTime_tv, item.getCreatedTime());

            // The amount is always written as a plus sign followed by the score and coloured with
            // main_color, so a score of 5 reads "+5".
            helper.setText(R.id.amount_tv, "+" + item.getScore());
            helper.setTextColor(R.id.amount_tv, mContext.getResources().getColor(R.color.main_color));

    }
}
