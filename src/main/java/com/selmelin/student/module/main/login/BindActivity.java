/*
 * Binds a phone number to the account carried in the AuthBean extra. On start it attaches
 * BindPresenter and requests an image verification code, shown in imageCodeIv; tapping that image
 * fetches a new one. The code button checks the phone and image code before asking the presenter
 * to send an SMS code, and the presenter calls startDown to run a 60-second DownTimer countdown
 * while the button can't be tapped. The login button checks all three fields and submits through
 * bindPhone, with the loading dialog shown until a callback closes it.
 */
package com.selmelin.student.module.main.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.contract.BindContract;
import com.selmelin.student.data.module.AuthBean;
import com.selmelin.student.presenter.BindPresenter;
import com.selmelin.student.widget.DownTimer;
import com.selmelin.student.widget.listenet.DownTimerListener;
import com.lib.common.util.CommonUtil;
import com.lib.common.util.SoftInputManager;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;

import javax.inject.Inject;

public class BindActivity extends BaseActivity implements BindContract.BindView, DownTimerListener {

    @Inject
    BindPresenter bindPresenter;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.phone_number_et)
    EditText phoneNumberEt;
    @BindView(R.id.phone_code_et)
    EditText phoneCodeEt;
    @BindView(R.id.graph_code_et)
    EditText graphCodeEt;
    @BindView(R.id.code_btn)
    Button codeBtn;
    @BindView(R.id.image_code_iv)
    ImageView imageCodeIv;
    /**
     * Created in initViewsAndEvents with this activity as listener, so ticks and the finish update
     * codeBtn.
     */
    private DownTimer mDownTimer;

    @Override
    protected int getContentViewID() {
        return R.layout.activity_bind;
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        bindPresenter.attachView(this);
        // Read from the extra written by startAction and passed unchanged to bindPhone.
        bean = (AuthBean) getIntent().getSerializableExtra("bean");
        bindPresenter.getImageCode();
        tvTitle.setText("绑定手机");
        mDownTimer = new DownTimer();
        mDownTimer.setListener(this);
    }

    @Override
    public void startDown() {
        // 60000 ms gives one minute of resend text; the button stays unclickable until onFinish,
        // and focus moves to the SMS code field.
        mDownTimer.startDown(60000L);
        phoneCodeEt.requestFocus();
        codeBtn.setClickable(false);
    }

    @Override
    public void getImageCodeSuccess(Bitmap bitmap) {
        imageCodeIv.setImageBitmap(bitmap);
    }

    @Override
    public void failed(int code, String msg) {
        // Shared failure callback: it closes any loading dialog and shows the message it receives.
        closeLoadingDialog();
        ToastUtil.showShort(mContext, msg);
    }

    @Override
    public void bindPhoneSuccess() {
        closeLoadingDialog();

    }

    @OnClick({R.id.back_iv, R.id.login_btn, R.id.code_btn, R.id.image_code_iv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_code_iv:
                bindPresenter.getImageCode();
                break;
            case R.id.back_iv:
                finish();
                break;
            case R.id.login_btn:
                // Checks run in order and stop at the first failure: empty phone, bad phone
                // format, empty image code, then an SMS code shorter than 4 characters. Example: a
                // valid phone, a filled image code and SMS code 123 shows the wrong-code toast and
                // sends nothing.
                String phone1 = phoneNumberEt.getText().toString().trim();
                String code = graphCodeEt.getText().toString().trim();
                String phoneCode = phoneCodeEt.getText().toString().trim();
                if (TextUtils.isEmpty(phone1)) {
                    ToastUtil.showShort(mContext, getString(R.string.login_phone_null));
                } else if (!CommonUtil.isPhone(phone1)) {
                    ToastUtil.showShort(mContext, getString(R.string.phone_format_error));
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtil.showShort(mContext, "请您输入图形验证码");
                } else if (TextUtils.isEmpty(phoneCode) || phoneCode.length() < 4) {
                    ToastUtil.showShort(mContext, "请您输入正确验证码");
                } else {
                    showLoadingDialog();
                    bindPresenter.bindPhone(phone1, phoneCode, bean);
                }
                break;
            case R.id.code_btn:
                String phone = phoneNumberEt.getText().toString().trim();
                String code2 = graphCodeEt.getText().toString().trim();

                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShort(mContext, getString(R.string.login_phone_null));
                } else if (!CommonUtil.isPhone(phone)) {
                    ToastUtil.showShort(mContext, getString(R.string.phone_format_error));
                } else if (TextUtils.isEmpty(code2)) {
                    ToastUtil.showShort(mContext, "请您输入图形验证码");
                } else {
                    // The keyboard is closed before the SMS code is requested; the countdown only
                    // starts when the presenter calls startDown.
                    SoftInputManager.closeSoftInput(this, codeBtn);
                    bindPresenter.getCode(phone, code2);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onTick(long millisUntilFinished) {
        // Shows whole seconds left; example: 45300 ms remaining shows 45.
        codeBtn.setText(getString(R.string.millis_resend, millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        // Stops the timer and makes the button clickable again so another code can be requested.
        mDownTimer.stopDown();
        codeBtn.setText(getString(R.string.get_code));
        codeBtn.setClickable(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so onTick no longer touches views after destruction, then detaches
        // the presenter.
        mDownTimer.stopDown();
        bindPresenter.detachView();
    }

    /**
     * Entry point; the bean travels as an intent extra and is read back by casting it to AuthBean.
     */
    public static void startAction(Context context, AuthBean bean) {
        Intent intent = new Intent(context, BindActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    private AuthBean bean;
}
