package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Replacement for SmartRefreshLayout 1.x MaterialHeader (not served): a round white disc with a
 * spinning progress circle, shown by SmartRefreshLayout over the top of its content while the
 * user pulls down and while a refresh runs.
 */
public class MaterialHeader extends FrameLayout {

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        int size = (int) (40 * density);
        GradientDrawable disc = new GradientDrawable();
        disc.setShape(GradientDrawable.OVAL);
        disc.setColor(0xFFFFFFFF);
        disc.setStroke((int) density, 0xFFE0E0E0);
        setBackground(disc);
        int padding = (int) (8 * density);
        setPadding(padding, padding, padding, padding);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        addView(progressBar, new LayoutParams(size - 2 * padding, size - 2 * padding, Gravity.CENTER));
    }
}
