/*
 * Shows one image, loaded from the URL passed as the "url" extra, on a zoomable view under a fixed
 * title. startAction is the way in, and the back button closes the screen.
 */
package com.selmelin.student.module.main;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.lib.common.util.tatusbar.StatusBarUtil;

import me.panpf.sketch.SketchImageView;

public class ShowPictureActivity extends BaseActivity {

    @BindView(R.id.show_pic_picture_iv)
    SketchImageView sketchImageView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Puts the URL under the "url" key, which initViewsAndEvents reads back.
     */
    public static void startAction(Context context, String url){
        Intent intent = new Intent(context, ShowPictureActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
    @Override
    protected int getContentViewID() {
        return R.layout.activity_show_picture;
    }

    @Override
    protected void injectDagger() {
        // Sets a white status bar before injection.
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("查看大图");
        // Null if the activity was started without a "url" extra.
        String url = getIntent().getStringExtra("url");
        // Zoom is enabled before display so gestures work on the loaded image.
        sketchImageView.setZoomEnabled(true);
        sketchImageView.displayImage(url);
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        finish();
    }
}
