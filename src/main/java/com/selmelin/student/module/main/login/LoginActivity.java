/*
 * Runs the phone-number login screen. It asks the injected LoginPresenter for a picture code, and
 * it validates the phone, picture code and SMS code before asking the presenter for an SMS code or
 * a login. It also offers a third-party authorization login and passes that result to the
 * presenter together with the invite code. Results arrive through the LoginContract.View methods;
 * for example, startDown runs a 60-second DownTimer whose ticks relabel the code button. onDestroy
 * stops the timer, releases the authorizer, detaches from the presenter and hides the loading
 * popup.
 */
package com.selmelin.student.module.main.login;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.contract.LoginContract;
import com.selmelin.student.data.module.AuthBean;
import com.selmelin.student.module.main.H5Activity;
import com.selmelin.student.module.main.MainActivity;
import com.selmelin.student.presenter.LoginPresenter;
import com.selmelin.student.utils.WeChatAuthUtil;
import com.selmelin.student.widget.DownTimer;
import com.selmelin.student.widget.listenet.DownTimerListener;
import com.selmelin.student.widget.popupWindow.LoadingPopupWindow;
import com.lib.common.util.CommonUtil;
import com.lib.common.util.SoftInputManager;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements LoginContract.View, DownTimerListener, WeChatAuthUtil.AuthListener {

    @BindView(R.id.phone_number_et)
    EditText phoneNumberEt;
    @BindView(R.id.phone_code_et)
    AppCompatEditText phoneCodeEt;
    @BindView(R.id.graph_code_et)
    AppCompatEditText graphCodeEt;
    @BindView(R.id.code_btn)
    Button codeBtn;
    @BindView(R.id.image_code_iv)
    ImageView imageCodeIv;
    @BindView(R.id.privacy_policy_cb)
    CheckBox privacyPolicyCb;
    @BindView(R.id.login_btn)
    TextView loginBtn;
    @Inject
    LoginPresenter loginPresenter;
    /**
     * Holds the current loading popup, or null before the first show; hideLoadingWindow dismisses
     * it but keeps the reference.
     */
    private LoadingPopupWindow mLoadingPopupWindow;

    private DownTimer mDownTimer;
    /**
     * Read once from the clipboard in initViewsAndEvents and sent with both the phone login and
     * the third-party login.
     */
    private String inviteCode; //邀请码
    /**
     * True once the SMS code field holds four or more characters; it gates the login branch of
     * OnClick and matches the button's main or gray background.
     */
    private boolean isOnClick = false;

    private WeChatAuthUtil weChatAuthUtil;//微信授权

    @Override
    protected int getContentViewID() {
        return R.layout.activity_login;
    }

    @Override
    protected void injectDagger() {
        // The status bar is colored white in the same hook that fills loginPresenter through the
        // activity component.
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // The policy box starts checked, so the agreement check in the login branch fails only if
        // the user unticks it.
        privacyPolicyCb.setChecked(true);
        // Attaches this view and then requests the first picture code straight away.
        loginPresenter.attachView(this);
        loginPresenter.getImageCode();
        weChatAuthUtil = new WeChatAuthUtil(this);
        mDownTimer = new DownTimer();
        mDownTimer.setListener(this);
        // getInviteCode reads the code out of the clipboard text, and the result is stored without
        // any check.
        inviteCode = CommonUtil.getInviteCode(CommonUtil.getClipboard(mContext));
        phoneCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length above 3 means four or more characters: "1234" sets isOnClick and the main
                // background, while "123" reverts both.
                if (s.length() > 3) {
                    isOnClick = true;
                    loginBtn.setBackgroundResource(R.drawable.btn_main);
                } else {
                    isOnClick = false;
                    loginBtn.setBackgroundResource(R.drawable.btn_gray);
                }
            }
        });
    }

    @OnClick({R.id.privacy_policy_tv, R.id.image_code_iv, R.id.code_btn, R.id.login_we_chat_iv, R.id.login_btn, R.id.back_iv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.code_btn://获取验证码
                // Spaces inside the number are removed, so "123 4567" becomes "1234567" before the
                // isPhone check.
                String phone = phoneNumberEt.getText().toString().trim().replace(" ", "");
                String graphCode = graphCodeEt.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShort(mContext, getString(R.string.login_phone_null));
                    return;
                }
                if (!CommonUtil.isPhone(phone)) {
                    ToastUtil.showShort(mContext, getString(R.string.phone_format_error));
                    return;
                }
                if (TextUtils.isEmpty(graphCode)) {
                    ToastUtil.showShort(mContext, "请您输入图形验证码");
                    return;
                }
                // Hides the keyboard before requesting the SMS code; the button is disabled only
                // later, in startDown.
                SoftInputManager.closeSoftInput(this, codeBtn);
                loginPresenter.getCode(phone, graphCode);
                break;
            case R.id.image_code_iv://获取图形验证码
                loginPresenter.getImageCode();
                break;
            case R.id.login_btn://登录
                // With fewer than four code characters typed, none of the field checks run and a
                // single prompt is shown instead.
                if (isOnClick) {
                    String phone1 = phoneNumberEt.getText().toString().trim().replace(" ", "");
                    String graphCode1 = graphCodeEt.getText().toString().trim();
                    String phoneCode = phoneCodeEt.getText().toString().trim();
                    if (TextUtils.isEmpty(phone1)) {
                        ToastUtil.showShort(mContext, getString(R.string.login_phone_null));
                        return;
                    }
                    if (!CommonUtil.isPhone(phone1)) {
                        ToastUtil.showShort(mContext, getString(R.string.phone_format_error));
                        return;
                    }
                    if (TextUtils.isEmpty(graphCode1)) {
                        ToastUtil.showShort(mContext, "请您输入图形验证码");
                        return;
                    }
                    // Repeats the four-character rule of the text watcher, so the minimum is
                    // enforced in both places.
                    if (TextUtils.isEmpty(phoneCode) || phoneCode.length() < 4) {
                        ToastUtil.showShort(mContext, "请您输入正确验证码");
                        return;
                    }

                    // This check comes last, so field errors are reported before the agreement
                    // prompt.
                    if (!privacyPolicyCb.isChecked()) {
                        ToastUtil.showShort(mContext, "请您勾选用户协议");
                        return;
                    }
                    loginPresenter.phoneLogin(phone1, phoneCode, inviteCode);
                } else {
                    ToastUtil.showLong(mContext, "请你填写登录信息");
                }
                break;
            case R.id.login_we_chat_iv://第三方授权登录
                // The popup is shown before authorization starts; authFailed hides it, and
                // authSuccess leaves it up.
                showLoadingWindow();
                weChatAuthUtil.sendAuth(this);
                break;
            case R.id.privacy_policy_tv:
                // Opens the user agreement page in the in-app web screen.
                H5Activity.startAction(mContext, "http://edu-portal.example/studentApp/userAgreement.html");
                break;
        }
    }

    @Override
    public void getImageCodeSuccess(Bitmap bitmap) {
        imageCodeIv.setImageBitmap(bitmap);
    }

    @Override
    public void getImageCodeFailed(int errorCode, String errorMessage) {

    }

    @Override
    public void startDown() {
        // The timer runs 60000 ms, and onTick shows the remaining milliseconds divided by 1000, so
        // 59000 shows as 59.
        mDownTimer.startDown(60000L);
        phoneCodeEt.requestFocus();
        // Blocks new code requests until onFinish makes the button clickable again.
        codeBtn.setClickable(false);
    }

    @Override
    public void showLoadingWindow() {
        // Any window already shown is dismissed before a new one replaces the reference.
        hideLoadingWindow();
        mLoadingPopupWindow = new LoadingPopupWindow(this);
        mLoadingPopupWindow.setOutsideTouchable(false);
        mLoadingPopupWindow.showAtLocation(phoneCodeEt, Gravity.CENTER, 0, 0);
    }

    @Override
    public void hideLoadingWindow() {
        if (mLoadingPopupWindow != null) {
            mLoadingPopupWindow.dismiss();
        }
    }

    @Override
    public void onTick(long l) {
        // Integer division truncates, so 1500 ms left reads as 1.
        codeBtn.setText(getString(R.string.millis_resend, l / 1000));
    }

    @Override
    public void onFinish() {
        // Stops the timer before the label and clickability are restored for a new request.
        mDownTimer.stopDown();
        codeBtn.setText(getString(R.string.get_code));
        codeBtn.setClickable(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the timer, the authorizer and the presenter link, and dismisses any loading
        // popup still showing.
        mDownTimer.stopDown();
        weChatAuthUtil.release();
        loginPresenter.detachView();
        hideLoadingWindow();
    }

    /**
     * 微信授权成功
     *
     * @param authBean 授权参数
     */
    @Override
    public void authSuccess(AuthBean authBean) {
        // Passes the authorization data and the clipboard invite code to the presenter; the
        // loading popup shown in OnClick is not hidden here.
        loginPresenter.weChatLogin(authBean, inviteCode);
    }

    /**
     * 微信授权失败
     *
     * @param message 失败消息
     */
    @Override
    public void authFailed(String message) {
        ToastUtil.showShort(mContext, message);
        hideLoadingWindow();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the normal back handling, posts the string "loadInfo" to the default EventBus and
        // starts MainActivity, so going back from this screen, including through back_iv, opens
        // the main screen.
        EventBus.getDefault().post("loadInfo");
        startActivity(new Intent(mContext, MainActivity.class));
    }
}
