/*
 * Shows an offer page for an answer card: the title is fixed and the offer is read from the
 * launching intent. Tapping the bottom area forwards the card's name, answer count text, discount
 * and id to PayActivity. Back closes the page, and the rule link opens a RuleDialog.
 */
package com.selmelin.student.module.answer.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.data.module.AlertBean;
import com.selmelin.student.module.answer.PayActivity;
import com.selmelin.student.widget.dialog.RuleDialog;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.tatusbar.StatusBarUtil;

public class CardDialogActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    private AlertBean.Alert data;

    public static void toActivity(Context context, AlertBean.Alert data) {
        // The activity is started only when ClickUtils.isFastClick returns true; otherwise the
        // call does nothing.
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(context, CardDialogActivity.class);
            // The key "data" must match the one read in initViewsAndEvents, where the extra is
            // read back with getSerializableExtra and cast to AlertBean.Alert.
            intent.putExtra("data", data);
            context.startActivity(intent);
        }
    }

    @Override
    protected void injectDagger() {
        // The status bar colour is set before injection, as the first step of setting up the
        // activity.
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("7天无限次答疑活动");
        data = (AlertBean.Alert) getIntent().getSerializableExtra("data");
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_card_dialog;
    }

    @OnClick({R.id.back_iv, R.id.bottom_rl, R.id.rule_tv})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.rule_tv:
                RuleDialog ruleDialog = new RuleDialog(mContext);
                ruleDialog.setData(2);
                ruleDialog.show();
                break;
            case R.id.bottom_rl:
                // Nothing happens without an offer or with an empty card type id. An answer count
                // of 0 becomes the fixed 七天无限次 text, and any other count n becomes n followed by
                // 次, so 5 gives "5次".
                if (data != null && !TextUtils.isEmpty(data.getCardTypeId())) {
                    String answerTimes;
                    if (data.getAnswerTimes() == 0) {
                        answerTimes = "七天无限次";
                    } else {
                        answerTimes = data.getAnswerTimes() + "次";
                    }
                    PayActivity.startAction(mContext, data.getCardTypeName(), answerTimes, String.valueOf(data.getDiscount()), data.getCardTypeId());
                }
                break;
        }
    }
}
