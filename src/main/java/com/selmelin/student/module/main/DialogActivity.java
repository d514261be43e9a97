/*
 * Screen built from the activity_dialog layout and injected through activityComponent; all it does
 * is wire two buttons in initViewsAndEvents. Taps outside are ignored, so the prompt stays until
 * one of them is pressed.
 */
package com.selmelin.student.module.main;

import android.content.Intent;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.module.user.card.AnswerCardActivity;

/**
 * 体验卡弹框：Constants.cardTypeId 不为空（还有未领取的体验卡）时由试题页打开，
 * “立即领取”进入答疑卡页面领取，“暂不领取”关闭弹框。
 */
public class DialogActivity extends BaseActivity {

    @Override
    protected int getContentViewID() {
        return R.layout.activity_dialog;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Only the two buttons close it.
        setFinishOnTouchOutside(false);
        findViewById(R.id.get_card_tv).setOnClickListener(v -> {
            startActivity(new Intent(mContext, AnswerCardActivity.class));
            // Finishing right after the start means back from the card page goes to the earlier
            // screen, not to this prompt.
            finish();
        });
        findViewById(R.id.close_tv).setOnClickListener(v -> finish());
    }
}
