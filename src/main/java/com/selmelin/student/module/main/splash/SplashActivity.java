package com.selmelin.student.module.main.splash;

import android.content.Intent;
import android.os.Bundle;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.module.main.MainActivity;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.AppStatusManager;

/**
 * 启动页：marks the app as started, reports the launch and goes on to MainActivity.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before BaseActivity.onCreate reads it, so neither this screen nor the ones after it
        // are sent back here.
        AppStatusManager.getInstance().setAppStatus(AppStatusManager.STATUS_NORMAL);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_splash;
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // The report's answer does not hold up the start.
        HttpManager.getInstance(mContext).reportLaunch(new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
            }
        });
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }
}
