package com.baijiayun.livecore.wrapper.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baijiayun.livecore.context.LPConstants;

/**
 * Stand-in for the BaiJiaYun live SDK (not served; no registry here serves it): the view a remote
 * user's video plays in. No stream reaches it, so it stays an empty frame.
 */
public class LPVideoView extends FrameLayout {
    public LPVideoView(Context context) {
        super(context);
    }

    public LPVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing is drawn here, so the drawing type changes nothing. */
    public void setViewType(LPConstants.LPVideoViewType viewType) {
    }
}
