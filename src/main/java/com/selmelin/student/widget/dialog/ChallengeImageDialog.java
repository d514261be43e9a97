/*
 * Reward dialog that reports the study money earned, passed in as a string through setData.
 * Tapping the image calls the optional confirm listener and then closes; the close icon only
 * closes.
 */
package com.selmelin.student.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmelin.student.R;

public class ChallengeImageDialog extends Dialog {
    private OnConfirmListener confirmListener;
    private String money;

    public ChallengeImageDialog(Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_challenge_image);
        setCanceledOnTouchOutside(false);
        ImageView iv_view = findViewById(R.id.iv);
        TextView money_tv = findViewById(R.id.money_tv);
        ImageView dialog_cancel_iv = findViewById(R.id.dialog_cancel_iv);
        // money is read only here in onCreate, so it must be set before the first show. Null or ""
        // keeps the layout's default text, and "5" yields a line saying 5 yuan of study money was
        // earned.
        if (!TextUtils.isEmpty(money)) {
            money_tv.setText("您共获得" + money + "元学习金");
        }
        dialog_cancel_iv.setOnClickListener(view -> dismiss());
        iv_view.setOnClickListener(view -> {
            if (confirmListener != null) {
                confirmListener.onClick(this);
            }
            dismiss();
        });

    }

    public void setData(String money) {
        this.money = money;
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface OnConfirmListener {
        void onClick(ChallengeImageDialog extendDialog);
    }
}
