/*
 * Shows one fixed long image at full screen width. initViewsAndEvents sets the title and starts a
 * background thread that downloads the image once to learn its size. From that size it computes
 * the height that keeps the aspect ratio at screen width. Back on the UI thread it resizes the
 * ImageView and hands the same URL to Glide for display.
 */
package com.selmelin.student.module.user.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.LogUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class LookLongImgActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv)
    ImageView iv;

    /**
     * Fixed image address; toActivity passes nothing, so every launch shows this same image.
     */
    private String url="https://assets.example/other/about.png";

    public static void toActivity(Context context) {
        if (ClickUtils.isFastClick()) {
            context.startActivity(new Intent(context, LookLongImgActivity.class));
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_look_img;
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("了解咯咯答");
        // The network read runs on its own thread because Android forbids network calls on the
        // main thread; only the view changes are posted back.
        new Thread(() -> getImgWH(url)).start();
    }

    private void getImgWH(String url) {
        try {
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            final int screenWidth = metrics.widthPixels;

            URL url1 = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) url1.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            try {
                Bitmap bitmap = BitmapFactory.decodeStream(is);
                final int width = bitmap.getWidth();
                final int height = bitmap.getHeight();
                // Scale factor from image width to screen width; for example, a 750 px wide, 3000
                // px tall image on a 1080 px screen gives 1.44 and a scaled height of 4320.
                final float divided = (float) screenWidth / width;
                final float scaledHeight = height * divided;
                // The bitmap is only needed for its dimensions, so its memory is released before
                // Glide loads the image again for display.
                bitmap.recycle();
                runOnUiThread(() -> {
                    // iv is checked because the screen may have closed and its views been unbound
                    // while the download ran.
                    if (iv != null) {
                        ViewGroup.LayoutParams params = iv.getLayoutParams();
                        if (params != null) {
                            params.height = (int) scaledHeight;
                            params.width = screenWidth;
                            iv.setLayoutParams(params);
                        }
                        Glide.with(mContext).load(url1).into(iv);
                    }
                });
            } finally {
                // The stream and connection are released whether or not decoding succeeds.
                is.close();
                conn.disconnect();
            }
        } catch (Exception e) {
            // Any failure in the download, decoding or sizing ends here with only a log entry, so
            // in that case the image is not loaded at all.
            LogUtil.e(e.toString());
        }
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        onBackPressed();
    }
}
