/*
 * Bottom sheet that submits a whole-star rating for an item id through HttpManager.starRating,
 * with its views bound by ButterKnife. putParameter must supply the id and answer flag before
 * submit is tapped. On submit, a BaseActivity host shows its loading dialog; the response closes
 * it, continues to PayActivity when the item is an answer and the request succeeded, and
 * dismisses. The binding is made in onCreate or again on attach, and cleared on detach.
 */
package com.selmelin.student.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.module.answer.PayActivity;
import com.selmelin.student.widget.RatingBar;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.ToastUtil;

public class RatingDialog extends Dialog {

    /**
     * Rating target; also handed to PayActivity after a successful answer rating.
     */
    private String id;
    /**
     * Passed to starRating, and decides whether success continues to PayActivity.
     */
    private boolean isAnswer;

    private Unbinder mUnBinder;

    @BindView(R.id.rating_bar1)
    RatingBar ratingBar1;
    @BindView(R.id.rating_submit)
    Button ratingSubmit;
    @BindView(R.id.pop_layout)
    LinearLayout popLayout;

    private Context mContent;

    public RatingDialog(Context context) {
        super(context, R.style.ShareDialog);
        this.mContent = context;

    }

    public void putParameter(String id, boolean isAnswer){
        this.id = id;
        this.isAnswer = isAnswer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rating_dialog);
        // Must come before initView, which reads popLayout.
        mUnBinder = ButterKnife.bind(this);
        initView();
        init();
        getTag();
        initEvent();
        setBottomLayout();
    }

    private void initView() {
        // Panel height is the screen height minus 300 px, so a 1920 px tall display gives a 1620
        // px panel. The cast requires pop_layout's parent to be a FrameLayout.
        int height = mContent.getResources().getDisplayMetrics().heightPixels - 300;
        FrameLayout.LayoutParams one = (FrameLayout.LayoutParams)popLayout.getLayoutParams();
        one.height = height;
        popLayout.setLayoutParams(one);
    }

    private void getTag() {
    }

    private void init() {
    }

    private void initEvent() {
    }


    private void setBottomLayout() {
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attr = window.getAttributes();
            attr.width = WindowManager.LayoutParams.MATCH_PARENT;
            attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attr);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @OnClick(R.id.rating_submit)
    public void onViewClicked() {
        // The int cast drops any fraction, so 3.5 stars is submitted as "3".
        int a = (int) ratingBar1.getRatingNumber();
        starRating(String.valueOf(a));
    }

    private void starRating(String number){
        // Other contexts still submit, just without a loading indicator.
        BaseActivity activity = null;
        if (mContent instanceof BaseActivity) {
            activity = (BaseActivity) mContent;
        }
        if (activity != null) {
            activity.showLoadingDialog();
        }
        // Effectively-final copy so the anonymous callback can capture it.
        BaseActivity finalActivity = activity;
        HttpManager.getInstance(mContent).starRating(isAnswer, id, number, "", new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // A response that arrives after the dialog has closed is ignored entirely,
                // including closing the loading dialog and opening PayActivity.
                if (!isShowing()){
                    return;
                }
                if (finalActivity != null) {
                    finalActivity.closeLoadingDialog();
                }
                // Only answers continue to payment; other items just close.
                if (isAnswer){
                    PayActivity.startAction(mContent, id);
                }
                dismiss();
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (!isShowing()){
                    return;
                }
                if (finalActivity != null) {
                    finalActivity.closeLoadingDialog();
                }
                ToastUtil.showShort(getContext(), errorMsg);
                dismiss();
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Binds again when the dialog is reattached after a detach cleared the binding; skipped
        // when onCreate has already bound.
        if (mUnBinder == null) {
            mUnBinder = ButterKnife.bind(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Set to null after unbind so the next attach binds again and unbind is never called
        // twice, since a second call throws.
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
    }
}
