/*
 * Sets up a static about screen: white status bar, title, and the build's version name. Back goes
 * through onBackPressed, and the intro row opens LookLongImgActivity.
 */
package com.selmelin.student.module.user.setting;

import android.widget.TextView;

import com.selmelin.student.BuildConfig;
import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.module.user.me.LookLongImgActivity;
import com.lib.common.util.tatusbar.StatusBarUtil;

/**
 * 关于我们：显示当前版本号，“了解我们”打开介绍长图。
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected int getContentViewID() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("关于我们");
        TextView versionTv = findViewById(R.id.version_tv);
        versionTv.setText("当前版本 V" + BuildConfig.VERSION_NAME);
        findViewById(R.id.back_iv).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.know_app_rl).setOnClickListener(v -> LookLongImgActivity.toActivity(mContext));
    }
}
