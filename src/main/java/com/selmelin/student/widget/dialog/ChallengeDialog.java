/*
 * Prompts the student to start a day's challenge. onCreate fills the challenge text with the day
 * from the alert given to setData. It then wires three taps: the close icon only dismisses, the
 * image calls the confirm listener and then closes, and the text itself opens AnswerSignActivity
 * and then closes.
 */
package com.selmelin.student.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmelin.student.R;
import com.selmelin.student.data.module.AlertBean;
import com.selmelin.student.module.answer.AnswerSignActivity;

public class ChallengeDialog extends Dialog {
    private Context context;
    private OnConfirmListener confirmListener;
    private AlertBean.Alert data;

    public ChallengeDialog(Context context) {
        super(context, R.style.CommonDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_challenge);
        setCanceledOnTouchOutside(false);
        ImageView iv_view = findViewById(R.id.iv);
        TextView challenge_tv = findViewById(R.id.challenge_tv);
        ImageView dialog_cancel_iv = findViewById(R.id.dialog_cancel_iv);
        // The alert is read only once, here, so setData must come before the first show; otherwise
        // the layout's own text stays. With getDay() of 3, the text invites the student to start
        // the day-3 challenge.
        if (data != null) {
            challenge_tv.setText("开始第" + data.getDay() + "天挑战吧");
        }
        dialog_cancel_iv.setOnClickListener(view -> dismiss());
        iv_view.setOnClickListener(view -> {
            if (confirmListener != null) {
                confirmListener.onClick(this);
            }
            dismiss();
        });
        // The prompt text doubles as the start button.
        challenge_tv.setOnClickListener(view -> {
            AnswerSignActivity.toActivity(context);
            dismiss();
        });
    }

    public void setData(AlertBean.Alert data) {
        this.data = data;
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface OnConfirmListener {
        void onClick(ChallengeDialog extendDialog);
    }
}
