package com.baijiayun.livecore.wrapper.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baijiayun.livecore.context.LPConstants;

/**
 * Stand-in for the BaiJiaYun live SDK (not served; no registry here serves it): the local camera
 * preview. There is no camera behind it, so it stays an empty frame.
 */
public class LPCameraView extends FrameLayout {
    public LPCameraView(Context context) {
        super(context);
    }

    public LPCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing is drawn here, so the drawing type changes nothing. */
    public void setViewType(LPConstants.LPVideoViewType viewType) {
    }
}
