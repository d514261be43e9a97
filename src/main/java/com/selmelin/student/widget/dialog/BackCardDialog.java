/*
 * Shows a two-choice prompt from the dialog_card layout in the shared CommonDialog style. onCreate
 * inflates the layout, finds the two text views and then wires their clicks, in that order because
 * the listeners are set on the found views. The cancel text reports to the caller's listener
 * before closing, while the ok text only closes.
 */
package com.selmelin.student.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.selmelin.student.R;

public class BackCardDialog extends Dialog {
    private TextView cancel_tv;
    private TextView ok_tv;

    private OnCancelListener cancelListener;

    public BackCardDialog(Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_card);
        // Outside taps no longer close the dialog; nothing here turns off closing with the back
        // key.
        setCanceledOnTouchOutside(false);
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        cancel_tv = findViewById(R.id.cancel_tv);
        ok_tv = findViewById(R.id.ok_tv);
    }

    private void initEvent() {
        cancel_tv.setOnClickListener(view -> {
            if (cancelListener != null) {
                cancelListener.onClick(this);
            }
            dismiss();
        });
        ok_tv.setOnClickListener(view -> dismiss());
    }

    /**
     * This overloads Dialog's own setOnCancelListener with the nested interface, so the listener
     * fires only on a cancel_tv tap and never on a back-key cancel.
     */
    public void setOnCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    private void initData() {
    }

    public interface OnCancelListener {
        void onClick(BackCardDialog extendDialog);

    }
}
