/*
 * Shows a confirmation screen after an enrolment purchase. toActivity puts an int type into the
 * Intent, and initViewsAndEvents reads it back and sets the title. Leaving the screen, by system
 * back or the back icon, opens MeEduActivity with that same type. A tap on add_wx_iv asks for
 * storage permissions and saves a bundled image to the device gallery, and a toast reports how it
 * went.
 */
package com.selmelin.student.module.course.edu;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.module.user.me.MeEduActivity;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.ImageDispose;
import com.lib.common.util.PermissionUtils;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;

public class JGBuySuccessActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.add_wx_iv)
    RelativeLayout addWxIv;

    /**
     * Read from the "type" extra, and 0 when the extra is absent. The only use is to forward it to
     * MeEduActivity when the user goes back.
     */
    private int type;

    /**
     * The screen starts only when ClickUtils.isFastClick() returns true; otherwise the call does
     * nothing.
     */
    public static void toActivity(Context mContext,int type){
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(mContext, JGBuySuccessActivity.class);
            intent.putExtra("type",type);
            mContext.startActivity(intent);
        }
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setStatusBarColor(this,getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        type = getIntent().getIntExtra("type",0);
        tvTitle.setText("报名成功");
    }

    @Override
    public void onBackPressed() {
        // The superclass back handling runs first, then MeEduActivity starts with the stored type,
        // so every back path from here ends on that screen.
        super.onBackPressed();
        MeEduActivity.toActivity(mContext,type);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_jg_success;
    }

    @OnClick({R.id.back_iv, R.id.add_wx_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                // The back icon goes through onBackPressed, so it also opens MeEduActivity.
                onBackPressed();
                break;

            case R.id.add_wx_iv:
                // Both read and write storage permissions are requested together. The callback's
                // boolean decides between decoding and saving the image and showing the permission
                // toast.
                PermissionUtils.requestPermission(mContext, aBoolean1 -> {
                    if (aBoolean1) {
                        Bitmap bmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_wechat_dialog);
                        // The file is named ggdWeChat.png, and the boolean result picks the
                        // success or failure toast.
                        boolean result = ImageDispose.saveImageToGallery(mContext, bmap, "ggdWeChat.png");
                        if (result) {
                            ToastUtil.showShort(mContext,"图片保存成功");
                        } else {
                            ToastUtil.showShort(mContext,"图片保存失败");
                        }
                    } else ToastUtil.showShort(mContext, "你没有打开存储权限");
                }, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
        }
    }
}
