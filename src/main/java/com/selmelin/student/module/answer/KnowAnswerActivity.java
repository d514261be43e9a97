/*
 * Info screen titled "了解秒答" with a back icon and a video icon. Tapping the video icon opens
 * Html5VideoAutoPlay with a fixed video address. The status bar is set to white in injectDagger,
 * and launches go through toActivity, which starts the screen only when ClickUtils.isFastClick()
 * returns true.
 */
package com.selmelin.student.module.answer;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.module.main.Html5VideoAutoPlay;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.tatusbar.StatusBarUtil;

/**
 * 秒答
 *
 */
public class KnowAnswerActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    public static void toActivity(Context mContext) {
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(mContext, KnowAnswerActivity.class);
            mContext.startActivity(intent);
        }
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_know_answer;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("了解秒答");
    }

    @OnClick({R.id.back_iv, R.id.video_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.video_iv:
                // The video address is a literal in code, not from the server, so changing the
                // video means changing this string.
                Html5VideoAutoPlay.toActivity(mContext,"https://video-host.example/other/miaoda_dir_video.mp4");
                break;
        }
    }
}
