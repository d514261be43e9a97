/*
 * Plays a video page in a WebView. toActivity passes the address as the "url" extra, and
 * initViewsAndEvents fixes the title, enables JavaScript and DOM storage, drops the gesture rule
 * for media and loads the address. The activity's pause and resume are passed on to the WebView,
 * and onDestroy releases it.
 */
package com.selmelin.student.module.main;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.tatusbar.StatusBarUtil;

/**
 * 介绍视频页面：在 WebView 中打开视频地址，允许不经点击自动播放。
 */
public class Html5VideoAutoPlay extends BaseActivity {

    private WebView webView;

    public static void toActivity(Context context, String url) {
        // Opens only when ClickUtils.isFastClick() returns true; otherwise the call does nothing.
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(context, Html5VideoAutoPlay.class);
            intent.putExtra("url", url);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_h5;
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("秒答介绍");
        webView = findViewById(R.id.webView);
        // The back arrow calls onBackPressed, which is not overridden here, so it closes the
        // screen without walking the page's history.
        findViewById(R.id.back_iv).setOnClickListener(v -> onBackPressed());

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Lets the video start without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Links followed from the page stay inside this view.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());

        String url = getIntent().getStringExtra("url");
        // An empty or missing extra leaves the view blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the sound when the screen leaves the foreground.
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes what onPause paused. webView is null until initViewsAndEvents assigns it, hence
        // the check here and in onPause.
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy, so the base class teardown runs after the view is gone.
        if (webView != null) {
            webView.setVisibility(View.GONE);
            webView.destroy();
        }
        super.onDestroy();
    }
}
