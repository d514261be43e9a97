/*
 * Fills one list row per trade record entry with its type name, a signed amount, the creation time
 * and the balance, using the row layout passed to the constructor.
 */
package com.selmelin.student.module.main.bank.adapter;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;
import com.selmelin.student.data.module.StudentTradeBean;

public class TradeRecorAdapter extends BaseQuickAdapter<StudentTradeBean.DataBean.AbstractListBean, BaseViewHolder> {

    public TradeRecorAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, StudentTradeBean.DataBean.AbstractListBean bean) {
        viewHolder.setText(R.id.type_name_tv, bean.getTypeName());

        // A type name containing "支出" (expense) gets a minus sign and any other type gets a plus
        // sign; a null type name throws here.
        if(bean.getTypeName().contains("支出")){
            viewHolder.setText(R.id.amount_tv, "- " + bean.getAmount());
        }else{
            viewHolder.setText(R.id.amount_tv, "+ " + bean.getAmount());
        }

        viewHolder.setText(R.id.createdTime_tv, bean.getCreatedTime());
        viewHolder.setText(R.id.balance_tv, "余额: " +bean.getBalance());
    }
}
