/*
 * Shows a dialog-styled screen with a text passed in the launch intent, and lets the user close it
 * or share. Sharing first asks the server for share content through HttpManager and parses the
 * reply into a ShareBean. It then opens the Umeng share panel with a web link card built from that
 * content. Share outcomes arrive in umShareListener, and only a successful share closes the
 * screen. onActivityResult hands results to UMShareAPI so the SDK can report them back to that
 * listener.
 */
package com.selmelin.student.module.answer;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.data.module.ShareBean;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class AnswerSignDialogActivity extends BaseActivity {

    @BindView(R.id.data_tv)
    TextView dataTv;

    private String data;

    /**
     * Starts the screen only when ClickUtils.isFastClick() returns true; otherwise the call does
     * nothing. The text travels under the "data" extra, which initViewsAndEvents reads back.
     */
    public static void showDialog(Context mContext, String data) {
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(mContext, AnswerSignDialogActivity.class);
            intent.putExtra("data", data);
            mContext.startActivity(intent);
        }
    }

    @Override
    protected void injectDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_answer_sign_dialog;
    }

    @Override
    protected void initViewsAndEvents() {
        // Touches outside the window do not close it, so it closes through the cancel icon, back,
        // or a successful share.
        setFinishOnTouchOutside(false);
        data = getIntent().getStringExtra("data");
        dataTv.setText(data);
    }


    @OnClick({R.id.dialog_cancel_iv, R.id.share_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dialog_cancel_iv:
                finish();
                break;
            case R.id.share_iv:
                shareQuestionPrize();
                break;
        }
    }


    //  分享
    private void shareQuestionPrize() {
        showLoadingDialog();
        HttpManager.getInstance(mContext).shareQuestionPrize(new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // The request can finish after the screen is gone, so the callback returns early
                // without touching the dialog or the views of a destroyed activity.
                if (isDestroied) {
                    return;
                }

                closeLoadingDialog();
                // The reply must be JSON matching ShareBean; its getData() part carries the title,
                // description, image and link that shareAction uses.
                ShareBean shareBean = GsonUtil.getGson().fromJson(result, ShareBean.class);
                shareAction(shareBean.getData());

            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (isDestroied) {
                    return;
                }
                closeLoadingDialog();
                ToastUtil.showLong(mContext, errorMsg);
            }
        });
    }


    // 分享
    private void shareAction(ShareBean.AppShare appShare) {

        // The server image URL becomes the card thumbnail, and the share URL becomes the link the
        // card opens.
        UMImage umImage = new UMImage(mContext, appShare.getImageUrl());
        UMWeb umWeb = new UMWeb(appShare.getShareUrl());
        umWeb.setTitle(appShare.getTitle());
        umWeb.setThumb(umImage);
        umWeb.setDescription(appShare.getDescription());
        // The panel offers four targets, QQ, Qzone, WeChat and WeChat Moments, and every outcome
        // goes to umShareListener.
        new ShareAction(mContext).withMedia(umWeb)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener).open();

    }

    /**
     * Error and cancel only show a toast and keep the screen open so the user can try again;
     * onResult also finishes the screen.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA media) {

        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            Toast.makeText(mContext, "成功了", Toast.LENGTH_LONG).show();
            finish();
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable t) {
            Toast.makeText(mContext, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng gets results back from the target app through this activity result, so without
        // this forwarding the listener callbacks may not fire.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

}
