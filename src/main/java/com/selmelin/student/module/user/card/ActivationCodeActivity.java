/*
 * Lets the user type a redemption code and send it to the server through
 * HttpManager.exchangeStudentCard. A commit click with an empty field only shows a toast.
 * Otherwise a loading dialog opens and the request runs, and each callback closes that dialog only
 * while the activity is not destroyed. On success the activity posts the string "-1001" on the
 * default EventBus and leaves the screen; on failure it shows the server's message.
 */
package com.selmelin.student.module.user.card;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

public class ActivationCodeActivity extends BaseActivity {
    /**
     * Starts this screen only when ClickUtils.isFastClick() returns true; when it returns false
     * the call does nothing.
     */
    public static void toActivity(Context context) {
        if (ClickUtils.isFastClick()) {
            context.startActivity(new Intent(context, ActivationCodeActivity.class));
        }
    }

    @Override
    protected void injectDagger() {
        // 设置状态栏颜色
        StatusBarUtil.setStatusBarColor(this,getResources().getColor(R.color.black_color));
        //注入
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {

    }

    @BindView(R.id.card_code_et)
    EditText cardCodeEt;

    /**
     * Both bound views share this handler, so the clicked view's id picks the branch.
     */
    @OnClick({R.id.back_iv, R.id.commit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.commit_btn:
                String code = cardCodeEt.getText().toString();
                // TextUtils.isEmpty is true only for null or zero length, so input made only of
                // spaces passes this check and is sent as typed.
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showShort(mContext, "输入兑换码");
                    return;
                }
                // The dialog opens before the request starts, and both callbacks below close it,
                // so it never stays open after a reply.
                showLoadingDialog();
                exchangeStudentCard(code);
                break;
        }
    }

    public void exchangeStudentCard(String code) {
        HttpManager.getInstance(mContext).exchangeStudentCard(code,new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // The reply can arrive after the screen is destroyed; the isDestroied check skips
                // all dialog, toast and navigation work in that case.
                if (!isDestroied) {
                    closeLoadingDialog();
                    ToastUtil.showShort(mContext, "兑换成功");
                    // The event is posted before onBackPressed, so any EventBus subscriber for
                    // String events gets the literal "-1001" while this screen is still closing.
                    EventBus.getDefault().post("-1001");
                    onBackPressed();
                }
            }

            @Override
            public void onReqFailed(int errorCode,String message) {
                if (!isDestroied) {
                    closeLoadingDialog();
                    ToastUtil.showShort(mContext, message);
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_activation_code;
    }
}
