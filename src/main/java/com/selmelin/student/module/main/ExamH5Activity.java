/*
 * Loads up to two addresses into one WebView in turn. initViewsAndEvents reads both extras and
 * starts the login address, and the WebViewClient's onPageFinished then loads the paper address
 * once, guarded by isPaperLoaded. With no login address the paper loads at once; with neither, the
 * view stays blank. Back walks the WebView history before leaving, and onDestroy releases the
 * view.
 */
package com.selmelin.student.module.main;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.lib.common.util.tatusbar.StatusBarUtil;

/**
 * 测试卷页面：先在 WebView 中打开考试系统的登录地址（student/getQSYLoginUrl 的结果），
 * 登录页加载完成后再打开试卷地址，两次加载共用同一个 WebView 的 cookie。
 */
public class ExamH5Activity extends BaseActivity {

    private WebView webView;
    /**
     * Paper address from the "url" extra. It is read in initViewsAndEvents and used later by
     * onPageFinished.
     */
    private String url;
    /**
     * Set once the paper address has been asked for, so later page loads do not load it again.
     */
    private boolean isPaperLoaded;

    /**
     * Called after the login address arrives, so no click guard here.
     */
    public static void startAction(Context context, String loginUrl, String url) {
        Intent intent = new Intent(context, ExamH5Activity.class);
        intent.putExtra("loginUrl", loginUrl);
        intent.putExtra("url", url);
        context.startActivity(intent);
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
        tvTitle.setText("课程测试");
        webView = findViewById(R.id.webView);
        findViewById(R.id.back_iv).setOnClickListener(v -> onBackPressed());

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String finishedUrl) {
                super.onPageFinished(view, finishedUrl);
                // The login page has set its session; the paper opens next.
                if (!isPaperLoaded && !TextUtils.isEmpty(url)) {
                    isPaperLoaded = true;
                    view.loadUrl(url);
                }
            }
        });

        String loginUrl = getIntent().getStringExtra("loginUrl");
        url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(loginUrl)) {
            webView.loadUrl(loginUrl);
        } else if (!TextUtils.isEmpty(url)) {
            // Set before loading so the finish of the paper page itself does not load it a second
            // time.
            isPaperLoaded = true;
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.setVisibility(View.GONE);
            webView.destroy();
        }
        super.onDestroy();
    }
}
