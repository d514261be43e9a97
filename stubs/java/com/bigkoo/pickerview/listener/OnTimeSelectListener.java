package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Replacement for Android-PickerView (not served): told the chosen date when the time picker is
 * confirmed.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
