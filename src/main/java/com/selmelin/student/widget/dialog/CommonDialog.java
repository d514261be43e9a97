/*
 * Keeps texts, listeners and flags in fields, so the setters work before the layout exists.
 * onCreate finds the views and wires the buttons once. onStart copies the fields into the views
 * each time the dialog is shown. A caller can therefore create the dialog once and set new
 * listeners before every show.
 */
package com.selmelin.student.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmelin.student.R;

/**
 * 通用提示框：title, content, a cancel and a confirm button, and an optional close icon.
 * Texts and listeners may be set before or between shows; each show applies the latest ones.
 * A button calls its listener and then closes the dialog. Without a title the title line is
 * hidden, and without a cancel listener the cancel button is hidden.
 */
public class CommonDialog extends Dialog {

    private String title;
    private String content;
    private String confirmText;
    private String cancelText;
    private OnClickListener confirmListener;
    private OnClickListener cancelListener;
    /**
     * Draws the confirm button in the main colour.
     */
    private boolean highLight;
    private boolean showClose;

    private TextView titleTv;
    private TextView contentTv;
    private TextView confirmTv;
    private TextView cancelTv;
    private View lineView;
    private ImageView closeIv;

    public CommonDialog(Context context) {
        super(context, R.style.CommonDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        // A tap outside does not close it; the buttons and the close icon do, and so does the back
        // key, since a Dialog is cancelable by default.
        setCanceledOnTouchOutside(false);
        titleTv = findViewById(R.id.common_dialog_title_tv);
        contentTv = findViewById(R.id.common_dialog_content_tv);
        confirmTv = findViewById(R.id.common_dialog_confirm_tv);
        cancelTv = findViewById(R.id.common_dialog_cancel_tv);
        lineView = findViewById(R.id.common_dialog_line);
        closeIv = findViewById(R.id.common_dialog_close_iv);
        confirmTv.setOnClickListener(v -> {
            if (confirmListener != null) {
                // The dialog itself is passed, so a listener can dismiss or change it; a dismiss
                // by the listener followed by the one below has no extra effect on an already
                // closed dialog.
                confirmListener.onClick(this);
            }
            dismiss();
        });
        cancelTv.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onClick(this);
            }
            dismiss();
        });
        // The close icon calls no listener.
        closeIv.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every show, so a reused dialog shows the latest texts; onCreate runs only
        // the first time.
        titleTv.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        titleTv.setText(title);
        contentTv.setText(content);
        // With an empty confirmText the button keeps the label it already has, from the layout or
        // an earlier show.
        if (!TextUtils.isEmpty(confirmText)) {
            confirmTv.setText(confirmText);
        }
        confirmTv.setTextColor(getContext().getResources().getColor(
                highLight ? R.color.main_color : R.color.main_text_color));
        // The cancel button and its divider line appear together, decided by whether a listener is
        // set, not by cancelText.
        if (cancelListener == null) {
            cancelTv.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        } else {
            cancelTv.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
            cancelTv.setText(cancelText);
        }
        // The close icon is hidden unless setShowClose(true) was called before this show.
        closeIv.setVisibility(showClose ? View.VISIBLE : View.GONE);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setOnConfirmListener(String confirmText, OnClickListener listener) {
        this.confirmText = confirmText;
        this.confirmListener = listener;
    }

    public void setOnCancelListener(String cancelText, OnClickListener listener) {
        this.cancelText = cancelText;
        this.cancelListener = listener;
    }

    public void setHighLight(boolean highLight) {
        this.highLight = highLight;
    }

    public void setShowClose(boolean showClose) {
        this.showClose = showClose;
    }

    public interface OnClickListener {
        void onClick(CommonDialog dialog);
    }
}
