package com.baijiayun.livecore.ppt;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;

/**
 * Stand-in for the BaiJiaYun live SDK (not served; no registry here serves it): the room's PPT
 * and whiteboard. The stand-in room has no slides and no strokes, so the board stays an empty
 * frame and its settings change nothing.
 */
public class PPTView extends FrameLayout {

    public PPTView(Context context) {
        super(context);
    }

    public PPTView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachLiveRoom(LiveRoom liveRoom) {
    }

    public void setAnimPPTEnable(boolean enable) {
    }

    public void setPPTShowWay(LPConstants.LPPPTShowWay showWay) {
    }

    public void setPPTCanvasMode(boolean canvasMode) {
    }

    public void eraseAllShapes() {
    }

    public void destroy() {
    }
}
