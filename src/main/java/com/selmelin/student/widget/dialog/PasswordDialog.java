/*
 * Modal password prompt that touches outside cannot close. Confirm passes the trimmed password and
 * the dialog to the confirm listener, cancel notifies the cancel listener, and both buttons then
 * dismiss. Either listener is optional and is read at click time, so it can be set any time before
 * the click.
 */
package com.selmelin.student.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.selmelin.student.Application;
import com.selmelin.student.R;
import com.lib.common.util.ToastUtil;

/**
 * 密码输入框
 */
public class PasswordDialog extends Dialog {
    private AppCompatEditText password_ed;
    private TextView dialog_common_cancel_tv;
    private TextView dialog_common_ok_tv;

    private OnCancelListener cancelListener;//取消监听器
    private OnConfirmListener confirmListener;//确定监听器

    public PasswordDialog(Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_password);
        // Only outside taps are blocked; the back key can still cancel, and that path never
        // reaches cancelListener.
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }


    private void initView() {
        password_ed = findViewById(R.id.password_ed);
        dialog_common_cancel_tv = findViewById(R.id.dialog_common_cancel_tv);
        dialog_common_ok_tv = findViewById(R.id.dialog_common_ok_tv);
    }

    private void initEvent() {
        //确定
        dialog_common_ok_tv.setOnClickListener(v -> {

            // With no confirm listener the password is not read at all and the dialog just closes.
            if (confirmListener != null) {
                String password = password_ed.getText().toString().trim();
                // Empty or whitespace-only input shows a toast through the application context,
                // and the dialog still closes below, so the user has to reopen it to retry.
                if (!TextUtils.isEmpty(password)) {
                    confirmListener.onClick(password, PasswordDialog.this);
                } else {
                    ToastUtil.showLong(Application.getInstance(), "请你输入报名密码");
                }
            }
            dismiss();
        });
        //取消
        dialog_common_cancel_tv.setOnClickListener(v -> {

            if (null != cancelListener) {
                cancelListener.onClick(PasswordDialog.this);
            }

            dismiss();
        });
    }


    /**
     * Overloads rather than overrides Dialog's setOnCancelListener, because the parameter is this
     * class's own interface; it only fires from the cancel button.
     */
    public void setOnCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Also receives the dialog, which is dismissed as soon as onClick returns.
     */
    public interface OnConfirmListener {
        void onClick(String password, PasswordDialog dialog);
    }

    public interface OnCancelListener {
        void onClick(PasswordDialog dialog);
    }
}
