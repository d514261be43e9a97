/*
 * Confirms an offline-course enrollment. It shows the code passed at launch and lets the user go
 * back or dial the phone number passed with it. toActivity puts both values into the intent under
 * the keys "code" and "phone". initViewsAndEvents reads them under the same keys, so the two must
 * stay in step.
 */
package com.selmelin.student.module.user.me;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.CommonUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;

public class OfflineCourseSuccessActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.code_tv)
    TextView codeTv;
    private String code;
    private String phone;

    /**
     * Starts the activity only when ClickUtils.isFastClick() returns true. Otherwise the call does
     * nothing.
     */
    public static void toActivity(Context mContext, String code, String phone) {
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(mContext, OfflineCourseSuccessActivity.class);
            intent.putExtra("code", code);
            intent.putExtra("phone", phone);
            mContext.startActivity(intent);
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_off_course_success;
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setStatusBarColor(
                this,getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Either extra is null if the launching intent left it out.
        code = getIntent().getStringExtra("code");
        phone = getIntent().getStringExtra("phone");
        tvTitle.setText("报名成功");
        codeTv.setText(code);
    }


    @OnClick({R.id.back_iv, R.id.phone_tv})
    public void onViewClicked(View view) {
        // Both bound views share this handler, so the view id picks the action.
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.phone_tv:
                CommonUtil.actionDial(mContext, phone);
                break;
        }
    }
}
