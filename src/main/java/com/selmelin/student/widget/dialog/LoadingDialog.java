/*
 * Centered loading indicator with a settable message. Everything is built in the constructor, so
 * setLoadText works right after construction, before show. A dim amount of zero leaves the screen
 * behind unshaded, while alpha 1.0 keeps the dialog itself fully opaque.
 */
package com.selmelin.student.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.selmelin.student.R;

public class LoadingDialog extends Dialog {

    private Context mContext;
    private LayoutInflater inflater;
    private WindowManager.LayoutParams lp;
    private TextView loadtext;

    public LoadingDialog(Context context) {
        super(context, R.style.Dialog);

        mContext = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_dialog_loading, null);
        loadtext = view.findViewById(R.id.loading_text);
        setContentView(view);
        lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.dimAmount = 0.0f; //背景透明度0.0f-1.0，1.0表示完全不透明
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }

    public void setLoadText(String loadText){
        loadtext.setText(loadText);
    }
}
