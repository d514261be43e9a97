/*
 * Prompt screen opened through showDialog, built from activity_dialog_card and closed only by its
 * two buttons. The open-card button hands off to BuyCourseCardActivity.toActivity before
 * finishing.
 */
package com.selmelin.student.module.main;

import android.content.Context;
import android.content.Intent;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.module.course.BuyCourseCardActivity;
import com.lib.common.util.ClickUtils;

/**
 * 会员年卡弹框：没有会员卡的用户购课前先看到它，“立即开通”进入购卡页面，
 * “直接购买”关闭弹框，回到课程页再点购买即按原价下单。
 */
public class DialogCardActivity extends BaseActivity {

    public static void showDialog(Context context) {
        // Nothing starts when ClickUtils.isFastClick() returns false, and the caller is not told
        // either way.
        if (ClickUtils.isFastClick()) {
            context.startActivity(new Intent(context, DialogCardActivity.class));
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_dialog_card;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Taps outside the window do not dismiss the prompt.
        setFinishOnTouchOutside(false);
        findViewById(R.id.open_card_tv).setOnClickListener(v -> {
            BuyCourseCardActivity.toActivity(mContext);
            finish();
        });
        findViewById(R.id.close_tv).setOnClickListener(v -> finish());
    }
}
