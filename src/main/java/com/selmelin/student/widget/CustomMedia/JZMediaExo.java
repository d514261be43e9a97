package com.selmelin.student.widget.CustomMedia;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * 视频播放引擎。ExoPlayer is not part of this build, so playback is handed on to Android's own
 * MediaPlayer through jzvd's JZMediaSystem; Jzvd builds it from the class given to setUp.
 */
public class JZMediaExo extends JZMediaSystem {

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }
}
