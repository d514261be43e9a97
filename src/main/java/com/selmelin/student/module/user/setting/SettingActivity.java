package com.selmelin.student.module.user.setting;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.contract.SettingContract;
import com.selmelin.student.data.module.UpdateInfo;
import com.selmelin.student.module.main.login.LoginActivity;
import com.selmelin.student.utils.UpdateAppUtil;
import com.selmelin.student.widget.dialog.CommonDialog;
import com.lib.common.util.ActivityManagerUtil;
import com.lib.common.util.PermissionUtils;
import com.lib.common.util.SharedPreferencesUtil;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;

import javax.inject.Inject;

/**
 * 设置：版本检查与更新(system/getAppVersion → UpdateAppUtil)、通知开关、意见反馈、关于我们、
 * 退出登录(system/logout，清除 token 后回到登录页)。
 */
public class SettingActivity extends BaseActivity implements SettingContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.up_data_iv)
    ImageView upDataIv;
    @BindView(R.id.setting_push_cb)
    CheckBox settingPushCb;

    @Inject
    SettingPresenator presenter;

    /**
     * The last version answer, with its forceFlag worked out; null until it arrives.
     */
    private UpdateInfo updateInfo;
    private CommonDialog logoutDialog;

    @Override
    protected int getContentViewID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("设置");
        presenter.attachView(this);
        // The switch shows the system notification setting; changing it goes to the system page.
        settingPushCb.setOnClickListener(v -> PermissionUtils.toSetting(mContext));
        presenter.getAppVersion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every return, as the user may have changed it in the system settings.
        settingPushCb.setChecked(PermissionUtils.isNotificationEnabled(mContext));
    }

    @OnClick({R.id.back_iv, R.id.logout_tv, R.id.feedback_rl, R.id.version_upData_rl, R.id.settings_about_us_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.logout_tv:
                showLogoutDialog();
                break;
            case R.id.feedback_rl:
                startActivity(new Intent(mContext, FeedbackActivity.class));
                break;
            case R.id.version_upData_rl:
                // "1" means the installed version is the latest.
                if (updateInfo != null && !"1".equals(updateInfo.getForceFlag())) {
                    UpdateAppUtil.updateApp(this, updateInfo);
                } else {
                    ToastUtil.showShort(mContext, "已是最新版本");
                }
                break;
            case R.id.settings_about_us_rl:
                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
        }
    }

    private void showLogoutDialog() {
        if (logoutDialog == null) {
            logoutDialog = new CommonDialog(mContext);
            logoutDialog.setContent("确定退出登录吗？");
        }
        logoutDialog.setOnCancelListener("取消", v -> v.dismiss());
        logoutDialog.setOnConfirmListener("退出", v -> {
            v.dismiss();
            logout();
        });
        logoutDialog.show();
    }

    /**
     * The logout request is built with the current token, so the token is cleared only after it
     * is sent. Every open screen closes and the login screen starts a new task.
     */
    private void logout() {
        presenter.systemLogout();
        SharedPreferencesUtil.setString(mContext, "token", "");
        ActivityManagerUtil.getInstance().finishAllActivity();
        Intent intent = new Intent(mContext, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void getAppVersionSuccess(UpdateInfo info) {
        if (info == null) return;
        updateInfo = UpdateAppUtil.getUpdateInfo(getApplicationContext(), info);
        // The dot marks a newer version.
        if ("1".equals(updateInfo.getForceFlag())) {
            upDataIv.setVisibility(View.GONE);
        } else {
            upDataIv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void failed(int code, String msg) {
        showMessage(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1002 comes back from the install permission page that UpdateAppUtil opens.
        if (requestCode == 1002) {
            UpdateAppUtil.installApp(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
