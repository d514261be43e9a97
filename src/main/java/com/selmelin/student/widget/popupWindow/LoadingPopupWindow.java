package com.selmelin.student.widget.popupWindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.selmelin.student.R;

/**
 * 加载中弹窗：a small window with a spinner and a text, shown over the screen while a request
 * runs. The caller places and dismisses it.
 */
public class LoadingPopupWindow extends PopupWindow {

    public LoadingPopupWindow(Activity activity) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_loading, null, false);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setFocusable(false);
    }
}
