/*
 * Shows one live stream to a viewer. initViewsAndEvents reads the title, stream URL and presenter
 * name and avatar from the launching Intent's extras, fills the header, and starts a JzvdStd
 * player with the JZMediaExo engine when a URL is present. Back first gives the player a chance to
 * leave full screen. Pausing the activity releases every Jzvd player, so the stream stops when the
 * screen is left.
 */
package com.selmelin.student.module.tclive;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.widget.CustomMedia.JZMediaExo;
import com.lib.common.util.tatusbar.StatusBarUtil;

/**
 * 观众观看老师自己的直播：显示直播标题和主播，用播放器播放 play_url。
 * 由直播列表页和辅导页以 Intent 打开（room_title、play_url、pusher_name、pusher_avatar 等附加值）。
 */
public class TCAudienceActivity extends BaseActivity {

    private JzvdStd jzvdStd;

    @Override
    protected int getContentViewID() {
        return R.layout.activity_tc_audience;
    }

    @Override
    protected void injectDagger() {
        // Only colours the status bar; no Dagger injection is done for this screen.
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
    }

    @Override
    protected void initViewsAndEvents() {
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView pusherNameTv = findViewById(R.id.pusher_name_tv);
        ImageView pusherAvatarIv = findViewById(R.id.pusher_avatar_iv);
        jzvdStd = findViewById(R.id.videoplayer);
        findViewById(R.id.back_iv).setOnClickListener(v -> onBackPressed());

        String title = getIntent().getStringExtra("room_title");
        String playUrl = getIntent().getStringExtra("play_url");
        tvTitle.setText(title);
        pusherNameTv.setText(getIntent().getStringExtra("pusher_name"));
        Glide.with(mContext).load(getIntent().getStringExtra("pusher_avatar"))
                .apply(new RequestOptions().placeholder(R.drawable.ic_teacher_head)
                        .error(R.drawable.ic_teacher_head).circleCrop())
                .into(pusherAvatarIv);

        // With no play_url the header is still filled, but the player is never set up or started.
        if (!TextUtils.isEmpty(playUrl)) {
            jzvdStd.setUp(playUrl, title, Jzvd.SCREEN_NORMAL, JZMediaExo.class);
            jzvdStd.startVideo();
        }
    }

    @Override
    public void onBackPressed() {
        // A full-screen player leaves full screen first.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases all Jzvd players in the process, not only this screen's.
        Jzvd.releaseAllVideos();
    }
}
