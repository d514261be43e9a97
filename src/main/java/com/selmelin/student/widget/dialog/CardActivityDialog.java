/*
 * Card promotion dialog with four touch targets from dialog_card_activity. The close icon only
 * dismisses. The main image notifies the confirm listener. The left area opens
 * ActivationCodeActivity, and the right area opens CardDialogActivity with the alert passed in
 * through setData. Every target ends by dismissing the dialog, so each tap is a one-shot choice.
 */
package com.selmelin.student.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.selmelin.student.R;
import com.selmelin.student.data.module.AlertBean;
import com.selmelin.student.module.answer.adapter.CardDialogActivity;
import com.selmelin.student.module.user.card.ActivationCodeActivity;

public class CardActivityDialog extends Dialog {
    /**
     * Kept because the left and right areas start activities from the context given at
     * construction.
     */
    private Context context;
    private OnConfirmListener confirmListener;
    private AlertBean.Alert data;

    public CardActivityDialog(Context context) {
        super(context, R.style.CommonDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_card_activity);
        setCanceledOnTouchOutside(false);

        ImageView iv_view = findViewById(R.id.iv);
        ImageView dialog_cancel_iv = findViewById(R.id.dialog_cancel_iv);
        View left_view = findViewById(R.id.left_view);
        View right_view = findViewById(R.id.right_view);
        dialog_cancel_iv.setOnClickListener(view -> dismiss());
        // The listener runs before dismiss, so it receives the dialog while it is still showing.
        iv_view.setOnClickListener(view -> {
            if (confirmListener != null) {
                confirmListener.onClick(this);
            }
            dismiss();
        });
        left_view.setOnClickListener(view -> {
            ActivationCodeActivity.toActivity(context);
            dismiss();
        });

        right_view.setOnClickListener(view -> {
            // data is read at click time, so setData may be called after show; if it never was,
            // null is passed on.
            CardDialogActivity.toActivity(context, data);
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
        void onClick(CardActivityDialog extendDialog);
    }
}
