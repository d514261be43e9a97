/*
 * Shows one of two fixed rule texts in a dialog that closes only through its close icon, since
 * touches outside are ignored. A caller picks the text with setData, and onCreate copies it into
 * the text view once, so setData has to run before the dialog is first shown.
 */
package com.selmelin.student.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmelin.student.R;

public class RuleDialog extends Dialog {

    private Context context;
    private String data;
    public RuleDialog (Context context) {
        super(context, R.style.CommonDialog);
        this.context = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_rule);
        setCanceledOnTouchOutside(false);
        initData();
    }

    private void initData() {
        TextView dialog_rule_data_tv = findViewById(R.id.rule_data_tv);
        ImageView dialog_cancel_iv = findViewById(R.id.dialog_cancel_iv);
        // An empty or unset data keeps whatever text the layout itself declares.
        if(!TextUtils.isEmpty(data)){
            dialog_rule_data_tv.setText(data);
        }
        dialog_cancel_iv.setOnClickListener(v->dismiss());

    }

    public void setData(int type) {
        // Type 1 picks the first text; every other value, including 0 or a negative number, picks
        // the second.
        if(type==1){
            data="把你的作业难题拍出来,老师来抢单！每天任\n意一次秒答,即可赢取当日学习金；\n第1天 任意一次秒答 奖4元\n第2天 任意一次秒答 奖5元\n第3天 任意一次秒答 奖6元\n第4天 任意一次秒答 奖6元\n第5天 任意一次秒答 奖7元\n第6天 任意一次秒答 奖8元\n第7天 任意一次秒答 奖14元;\n说明: \n1、本活动仅限新用户所有,且自注册日起7日\n内有效; \n2、学习金可累计,可消费; \n3、如若间隔,只能按序顺延,错过即失去。";
        }else{
            data="1、9元七天无限次答疑活动只限新注册用户及\n未激活过答疑卡的用户专享；\n2、购买后7天内，不限时随时提问，专业在线\n优师解题答疑；\n3、答疑辅导涵盖语文、数学、英语、物理、\n化学等科目；\n4、本次活动每个id仅限购买1次\n5、本次活动购买的7天体验卡为公司为用户\n推出的特价权益, 在购买后不予退换；\n6、如遇问题，请致电咨询；\n客服电话：010-55501234（9:00-18:00）；\n7、本活动最终解释权归示例网络服务\n机构所有。";
        }
    }
}
