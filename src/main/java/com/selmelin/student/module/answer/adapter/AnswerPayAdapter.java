/*
 * Binds each name/value pair of a settlement item to one row, putting the name and the value into
 * two text views of the layout given to the constructor, which must contain both ids.
 */
package com.selmelin.student.module.answer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;
import com.selmelin.student.data.module.QuestionSettleBean;

public class AnswerPayAdapter extends BaseQuickAdapter<QuestionSettleBean.QuestionSettle.KeyValue, BaseViewHolder> {

    public AnswerPayAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionSettleBean.QuestionSettle.KeyValue item) {
        helper.setText(R.id.answer_pay_name_tv, item.getName());
        helper.setText(R.id.answer_pay_value_tv, item.getValue());
    }
}
