/*
 * Bottom sheet with three share targets and a cancel row. A tap on a target passes the matching
 * SHARE_MEDIA value to the caller's callback. Every tap, including cancel, then dismisses the
 * dialog. Views are inflated and bound through ButterKnife, and the window is stretched to screen
 * width and pinned to the bottom.
 */
package com.selmelin.student.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selmelin.student.R;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareDialog extends Dialog {

    private final Context context;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.ll_share_wechat)
    LinearLayout llShareWechat;
    @BindView(R.id.ll_share_friend)
    LinearLayout llShareFriend;
    @BindView(R.id.ll_share_qq)
    LinearLayout llShareQq;
    @BindView(R.id.tv_share_cancle)
    TextView tvShareCancle;
    /**
     * Set only through the constructor; onClick calls it without a null check.
     */
    private shareCallBack callBack;

    public ShareDialog(Context context, shareCallBack callback) {
        super(context, R.style.bottomDiaolog);
        this.callBack = callback;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this.context).inflate(R.layout.pop_dialog_share, null, false);
        ButterKnife.bind(this, view);
        requestWindowFeature(Window.FEATURE_NO_TITLE); //无标题
        // requestWindowFeature comes before setContentView, which is the order Android requires
        // for window features.
        setContentView(view);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 宽度设置为屏幕宽度
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        // The width from the lines above and bottom gravity make a full-width sheet; setAttributes
        // applies the changed width.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable(this.context.getColor(R.color.translate)));
    }

    @OnClick({R.id.ll_share_wechat, R.id.ll_share_friend, R.id.ll_share_qq, R.id.tv_share_cancle})
    public void onClick(View view) {
        switch (view.getId()) {
            // The wechat row gives WEIXIN, the friend row gives WEIXIN_CIRCLE and the qq row gives
            // QQ; cancel reports nothing.
            case R.id.ll_share_wechat:
                callBack.share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.ll_share_friend:
                callBack.share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.ll_share_qq:
                callBack.share(SHARE_MEDIA.QQ);
                break;
            case R.id.tv_share_cancle:
                break;
        }
        // Placed after the switch so that every handled view, and any other id, closes the dialog.
        dismiss();
    }

    public interface shareCallBack {
        void share(SHARE_MEDIA share_media);
    }
}
