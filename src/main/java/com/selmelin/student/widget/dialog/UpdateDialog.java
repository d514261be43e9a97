/*
 * Update prompt with a title, a message, a cancel button and a confirm button. The setters only
 * store the title and content, and onCreate copies them into the views, so they must be called
 * before the dialog is first shown. The flag given at construction hides the cancel button when it
 * equals "3". The confirm button hands the dialog to the registered listener, which decides what
 * happens next.
 */
package com.selmelin.student.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.selmelin.student.R;

public class UpdateDialog extends Dialog {


    /**
     * 标题控件、内容控件
     */
    private TextView dialog_update_title_tv, dialog_update_content_tv;

    /**
     * 取消按钮、确定按钮
     */
    private TextView dialog_update_cancel_tv, dialog_update_ok_tv;

    /**
     * 标题、内容
     */
    private String titleStr, contentStr;


    /**
     * 事件监听
     */
    private onButtonClickListener listener;
    /**
     * Compared with equals, so null or any value other than "3" keeps the cancel button visible.
     */
    private final String flag;

    public UpdateDialog(Context context,String forced) {
        super(context, R.style.YiXueDialog);
        flag = forced;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_update);
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);

        // 初始化View
        initView();
        // 初始化数据
        initData();
        // 初始化Event
        initEvent();
    }

    private void initView() {
        dialog_update_title_tv = findViewById(R.id.dialog_update_title_tv);
        dialog_update_content_tv = findViewById(R.id.dialog_update_content_tv);

        dialog_update_cancel_tv = findViewById(R.id.dialog_update_cancel_tv);
        dialog_update_ok_tv = findViewById(R.id.dialog_update_ok_tv);

    }

    private void initData() {
        // 设置取消按钮的显式状态
        dialog_update_cancel_tv.setVisibility("3".equals(flag)?View.GONE: View.VISIBLE);

        // An empty or unset title keeps the layout's default text, and the same holds for the
        // content below.
        if (!TextUtils.isEmpty(titleStr)) {
            dialog_update_title_tv.setText(titleStr);
        }
        if (!TextUtils.isEmpty(contentStr)){
            dialog_update_content_tv.setText(contentStr);
        }
    }

    private void initEvent() {
        // 取消
        dialog_update_cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The dialog stays open after a confirm tap unless the listener dismisses it; without a
        // listener, the tap does nothing.
        dialog_update_ok_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    listener.onClick(UpdateDialog.this);
                }
            }
        });
    }

    /**
     * ==========================提供外部使用的方法===================================
     */
    /**
     * 设置对话框标题
     *
     * @param titleStr 标题内容
     */
    public void setTitle(String titleStr) {
        // This overloads Dialog.setTitle(CharSequence) rather than overriding it, so a String
        // argument lands here and only updates the stored title.
        this.titleStr = titleStr;
    }

    @Override
    public void setTitle(int resid) {
        // Overrides Dialog.setTitle(int) so a resource title follows the same stored-title path;
        // an unknown id makes getString throw.
        this.titleStr = getContext().getResources().getString(resid);
    }

    /**
     * 设置对话框内容
     *
     * @param contentStr 内容
     */
    public void setContent(String contentStr){
        this.contentStr = contentStr;
    }
    public void setContent(int resId){
        this.contentStr = getContext().getResources().getString(resId);
    }

    /**
     * 按钮事件
     */
    public void setOnButtonClickListener(onButtonClickListener listener) {
        this.listener = listener;
    }

    public interface onButtonClickListener {
        void onClick(UpdateDialog dialog);
    }
}
