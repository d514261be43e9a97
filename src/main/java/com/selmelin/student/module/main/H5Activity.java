/*
 * Shows a caller-given address in a WebView whose toolbar title follows the page.
 * initViewsAndEvents turns on JavaScript and DOM storage, keeps navigation inside the view and
 * loads the "url" extra, and a WebChromeClient copies each non-empty page title into tvTitle. Back
 * and destroy both go through the same webView field.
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
 * 网页页面：在 WebView 中打开调用方传入的地址（协议、通知详情、充值说明、积分说明、banner 等），
 * 标题取网页自己的标题。
 */
public class H5Activity extends BaseActivity {

    /**
     * Written from the WebChromeClient callback whenever a page reports its title.
     */
    private TextView tvTitle;
    private WebView webView;

    /**
     * Opens the page only when ClickUtils.isFastClick() returns true. The address travels as the
     * "url" extra.
     */
    public static void startAction(Context context, String url) {
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(context, H5Activity.class);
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
        tvTitle = findViewById(R.id.tv_title);
        webView = findViewById(R.id.webView);
        // The back arrow goes through onBackPressed, so it also steps through page history first.
        findViewById(R.id.back_iv).setOnClickListener(v -> onBackPressed());

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links inside the page stay in this WebView instead of opening a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty titles are skipped, so the previous text stays instead of the bar going
                // blank.
                if (!TextUtils.isEmpty(title)) {
                    tvTitle.setText(title);
                }
            }
        });

        String url = getIntent().getStringExtra("url");
        // An empty or missing extra leaves the view blank and the title unchanged.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * Back walks the page history first; the screen closes once there is nothing to go back to.
     */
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
        // The field is null until initViewsAndEvents assigns it, hence the check. The view is
        // hidden and destroyed before the base class tears down.
        if (webView != null) {
            webView.setVisibility(View.GONE);
            webView.destroy();
        }
        super.onDestroy();
    }
}
