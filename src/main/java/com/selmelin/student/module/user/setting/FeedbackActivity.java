/*
 * Collects free-text feedback and posts it through HttpManager.createFeedback. The submit button
 * trims the input and stops with a toast when nothing is left. Otherwise createFeedback shows a
 * loading dialog until the answer arrives. On success the screen finishes; on failure the text
 * stays for another try.
 */
package com.selmelin.student.module.user.setting;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;

/**
 * 意见反馈：system/createFeedback 提交输入的内容，内容为空时不提交。
 */
public class FeedbackActivity extends BaseActivity {

    private EditText feedbackEt;

    @Override
    protected int getContentViewID() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("意见反馈");
        feedbackEt = findViewById(R.id.feedback_et);
        findViewById(R.id.back_iv).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.submit_tv).setOnClickListener(v -> {
            // Trimmed first, so input made only of spaces counts as empty.
            String content = feedbackEt.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showShort(mContext, "请输入反馈内容");
                return;
            }
            createFeedback(content);
        });
    }

    private void createFeedback(String content) {
        showLoadingDialog();
        HttpManager.getInstance(mContext).createFeedback(content, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // An answer that arrives after the activity is destroyed is dropped, along with
                // its dialog and toast handling.
                if (isDestroied) return;
                closeLoadingDialog();
                ToastUtil.showShort(mContext, "提交成功，感谢您的反馈");
                // The screen closes only after a successful submit.
                finish();
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (isDestroied) return;
                closeLoadingDialog();
                ToastUtil.showShort(mContext, errorMsg);
            }
        });
    }
}
