/*
 * Shows an image from dialog_image with a close icon and ignores outside taps. Tapping the image
 * calls the optional confirm listener with this dialog and then closes; the close icon only
 * dismisses.
 */
package com.selmelin.student.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.selmelin.student.R;

public class ImageViewDialog extends Dialog {
    private OnConfirmListener confirmListener;

    public ImageViewDialog(Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_image);
        setCanceledOnTouchOutside(false);
        ImageView iv_view = findViewById(R.id.iv);
        ImageView dialog_cancel_iv = findViewById(R.id.dialog_cancel_iv);
        dialog_cancel_iv.setOnClickListener(view -> dismiss());
        iv_view.setOnClickListener(view -> {
            // The listener runs before dismiss, so it sees the dialog still showing.
            if (confirmListener != null) {
                confirmListener.onClick(this);
            }
            dismiss();
        });
    }

    public void setOnConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public interface OnConfirmListener {
        void onClick(ImageViewDialog extendDialog);
    }
}
