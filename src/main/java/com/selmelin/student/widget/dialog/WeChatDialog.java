/*
 * Shows a dialog with a close icon and a clickable area that saves a bundled drawable image to the
 * device gallery. Clicking the area first asks for storage read and write permission. Once
 * granted, it decodes the drawable and saves it, and a short toast then reports success, failure
 * or a denied permission.
 */
package com.selmelin.student.widget.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selmelin.student.R;
import com.lib.common.util.ImageDispose;
import com.lib.common.util.PermissionUtils;
import com.lib.common.util.ToastUtil;

public class WeChatDialog extends Dialog {

    /**
     * Used for the permission request, resource decoding and toasts; the click handler casts it to
     * Activity, so it must be one.
     */
    private Context mContext;

    public WeChatDialog(Context context) {
        super(context, R.style.CommonDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wechat);
        initView();
    }

    private void initView() {
        ImageView clear_iv = findViewById(R.id.clear_iv);
        RelativeLayout rl = findViewById(R.id.rl);
        clear_iv.setOnClickListener(v -> dismiss());
        rl.setOnClickListener(v -> {
            PermissionUtils.requestPermission((Activity) mContext, isGranted -> {
                if (isGranted) {
                    Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_wechat_dialog);
                    // The save helper's boolean result picks which toast is shown.
                    if (ImageDispose.saveImageToGallery(mContext, bitmap, "ggdWeChat.png")){
                        ToastUtil.showShort(mContext,"图片保存成功");
                    }else{
                        ToastUtil.showShort(mContext,"图片保存失败");
                    }
                } else {
                    ToastUtil.showShort(mContext, "你没有打开存储权限");
                }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        });

    }
}
