/*
 * Modal progress dialog for a download, styled with YiXueDialog and ignoring outside taps. The
 * owner shows it, feeds percentages through setProgress, and may register a listener. The cancel
 * text calls that listener with this dialog, then the dialog dismisses itself.
 */
package com.selmelin.student.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selmelin.student.R;

public class DownloadDialog extends Dialog {
    private ProgressBar dialog_download_pb;
    private TextView dialog_download_tv;
    private TextView dialog_download_cancel_tv;
    private onButtonClickListener listener;
    public DownloadDialog(Context paramContext) {
        super(paramContext, R.style.YiXueDialog);
    }

    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(R.layout.dialog_download);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initView() {
        dialog_download_pb = findViewById(R.id.dialog_download_pb);
        dialog_download_tv = findViewById(R.id.dialog_download_tv);
        dialog_download_cancel_tv = findViewById(R.id.dialog_download_cancel_tv);
    }
    private void initEvent() {
        dialog_download_cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before dismiss, so the owner gets the dialog while it is
                // still showing.
                if (listener!=null){
                    listener.onClick(DownloadDialog.this);
                }
                dismiss();
            }
        });

    }

    public void setProgress(int progress) {
        // The views exist only after onCreate, so values pushed before the first show are dropped
        // instead of failing. For progress 42 the bar gets 42 and the label reads "42%"; no
        // clamping is done here.
        if (dialog_download_pb!=null&&dialog_download_tv!=null){
            this.dialog_download_pb.setProgress(progress);
            this.dialog_download_tv.setText(progress+"%");
        }
    }

    public void setOnButtonClickListener(onButtonClickListener listener) {
        this.listener = listener;
    }

    public interface onButtonClickListener {
        void onClick(DownloadDialog dialog);
    }
}
