/*
 * Reward popup that shows an amount label, a close icon and a tappable prize image. setData must
 * be called before the first show, because the amount is read only once, in onCreate. Tapping the
 * image notifies the optional confirm listener and then dismisses; the close icon only dismisses.
 * Touches outside the dialog do not close it.
 */
package com.selmelin.student.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmelin.student.R;

public class PrizeDialog extends Dialog {
    private Context context;


    private OnConfirmListener confirmListener;//确定监听器
    private String money;

    public PrizeDialog(Context context) {
        super(context, R.style.CommonDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prize);
        setCanceledOnTouchOutside(false);
        ImageView prizeIv = findViewById(R.id.iv);
        ImageView cancelIv = findViewById(R.id.dialog_cancel_iv);
        TextView moneyTv = findViewById(R.id.money_tv);

        // Null or empty money leaves the layout's default text; for example, "20" is shown as 20
        // followed by the suffix.
        if (!TextUtils.isEmpty(money)) {
            moneyTv.setText(money + "元学习金");
        }
        cancelIv.setOnClickListener(v -> {
            dismiss();
        });
        prizeIv.setOnClickListener(v -> {

            if (confirmListener != null) {
                confirmListener.onClick(PrizeDialog.this);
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
        void onClick(PrizeDialog dialog);
    }

}
