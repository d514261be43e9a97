/*
 * Downloads a PDF from the "url" extra into a cache folder and shows it in a PDFView, with a share
 * button that offers the same URL as a web link through the Umeng share panel. initViewsAndEvents
 * reads the extras, derives the file name used as the share title, and starts the download.
 * Progress updates the loading dialog text, and success passes the file to displayFromUri. The
 * page listener keeps pageNumber current, and onActivityResult forwards results to UMShareAPI so
 * the share outcome reaches umShareListener.
 */
package com.selmelin.student.module.course.edu;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.OKHttpRequest;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.tatusbar.StatusBarUtil;
import com.shockwave.pdfium.PdfDocument;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.text.NumberFormat;
import java.util.List;

public class ExaminePdfActivity extends BaseActivity implements OnPageChangeListener,
        OnLoadCompleteListener,
        OnPageErrorListener {

    private static final String TAG = "ExaminePdfActivity";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_iv)
    ImageView rightIv;
    @BindView(R.id.pdfView)
    PDFView pdfView;

    /**
     * Page that displayFromUri opens at; onPageChanged keeps it updated.
     */
    private int pageNumber = 0;
    private String urlStr;
    /**
     * Used only as the title of the shared web link.
     */
    private String pdfFileName;

    /**
     * Starts the screen only when ClickUtils.isFastClick returns true.
     */
    public static void toActivity(Context context, String url, String name) {
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(context, ExaminePdfActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("name", name);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_examine_pdf;
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        rightIv.setImageResource(R.drawable.ic_share_details);
        urlStr = getIntent().getStringExtra("url");
        String name = getIntent().getStringExtra("name");
        // urlStr must carry a scheme, because getFileName calls equals on uri.getScheme(); a URL
        // whose last path segment is b.pdf gives "b.pdf".
        pdfFileName = getFileName(Uri.parse(urlStr));

        tvTitle.setText(name);

        downLoadFile(urlStr);
    }

    private void downLoadFile(String urlStr) {
        // If the external cache dir is unavailable, the internal cache dir is used instead.
        String path = "/download/";
        try {
            // getExternalCacheDir can return null, and the resulting exception sends the path to
            // the internal cache; both paths end in "/download/".
            path = mContext.getExternalCacheDir().getAbsolutePath() + path;
        } catch (Exception e) {
            path = mContext.getCacheDir().getAbsolutePath() + path;
        }

        showLoadingDialog();
        HttpManager.getInstance(mContext).downLoadFile(urlStr, path, new OKHttpRequest.ReqProgressCallBack<File>() {
            @Override
            public void onProgress(long total, long current) {
                // Shows the fraction as a percentage: 512 of 2048 bytes gives 0.25, formatted by
                // the default locale as "25%".
                runOnUiThread(() -> setLoadingDialodText("正在加载" + NumberFormat.getPercentInstance().format((current * 1.0 / total))));
            }

            @Override
            public void onReqSuccess(File file) {
                runOnUiThread(() -> {
                    // The dialog is closed before rendering so the PDF is not hidden behind it.
                    closeLoadingDialog();
                    displayFromUri(file);
                });
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                runOnUiThread(() -> {
                    closeLoadingDialog();
                    // On failure only the message is shown; no retry is made.
                    showMessage(errorMsg);
                });
            }
        });
    }

    private void displayFromUri(File f) {
        // This activity serves as the page-change, load-complete and page-error listener for the
        // view.
        pdfView.fromFile(f)
                .defaultPage(pageNumber)
                .onPageChange(this)
                .enableAnnotationRendering(true)
                .onLoad(this)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(10) // in dp
                .onPageError(this)
                .load();
    }

    /**
     * For a content URI, reads DISPLAY_NAME from the first row and closes the cursor in finally.
     * For other schemes, or when no row is found, it falls back to the last path segment, which is
     * null for a URI with no path.
     */
    public String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (result == null) {
            result = uri.getLastPathSegment();
        }
        return result;
    }

    @OnClick({R.id.back_iv, R.id.right_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.right_iv:
                shareAction();
                break;
        }
    }

    /**
     * Shares the original URL as a web link, not the downloaded file, with pdfFileName as the
     * title and a drawable as the thumbnail.
     */
    private void shareAction() {
        //分享图标
        UMImage image = new UMImage(mContext, R.drawable.fudao_download_file_second);

        UMWeb web = new UMWeb(urlStr);
        web.setTitle(pdfFileName);
        web.setThumb(image);

        new ShareAction(mContext).withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener).open();
    }

    /**
     * Each share outcome shows a long toast; onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(mContext, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(mContext, "失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    public void onPageChanged(int page, int pageCount) {
        // Keeps the current page so that a later displayFromUri opens at the same page.
        pageNumber = page;
    }

    @Override
    public void loadComplete(int nbPages) {
        PdfDocument.Meta meta = pdfView.getDocumentMeta();
        printBookmarksTree(pdfView.getTableOfContents(), "-");
    }

    /**
     * Walks the bookmark tree depth-first, with sep gaining one '-' for each level below the top
     * call's "-".
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tableOfContents, String sep) {
        for (PdfDocument.Bookmark b : tableOfContents) {
            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }

    @Override
    public void onPageError(int page, Throwable t) {
        // Page errors are only logged under TAG.
        Log.e(TAG, "Cannot load page " + page);
    }

    /**
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so the share library can deliver umShareListener
        // callbacks.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }

}
