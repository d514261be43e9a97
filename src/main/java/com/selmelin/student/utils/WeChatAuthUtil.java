/*
 * Wraps the social SDK's UMShareAPI to sign in through WeChat and to revoke that sign-in. sendAuth
 * first checks that the WeChat client is installed, then asks for user info with authorization
 * turned on, copies the returned fields into an AuthBean, and reports success or failure through
 * AuthListener. The activity and SDK instance are held for the object's life, and release hands
 * the SDK instance back.
 */
package com.selmelin.student.utils;

import android.app.Activity;

import com.selmelin.student.data.module.AuthBean;
import com.lib.common.util.LogUtil;
import com.lib.common.util.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 微信授权登录工具类
 */

public class WeChatAuthUtil {
    /**
     * Obtained once in the constructor from the activity and used by every call.
     */
    private UMShareAPI api;
    private Activity activity;

    public interface AuthListener {
        void authSuccess(AuthBean authBean);
        void authFailed(String errorMsg);
    }

    public WeChatAuthUtil(Activity activity){
        api = UMShareAPI.get(activity);
        this.activity = activity;
    }

    public  void sendAuth(AuthListener authListener) {
        boolean weixinInstalled = api.isInstall(activity, SHARE_MEDIA.WEIXIN);
        if (!weixinInstalled) {
            // A missing client is reported at once through authFailed, without calling the SDK.
            authListener.authFailed("微信客户端未安装");
        } else {
            // Set before each request so that fetching user info also runs the SDK's authorization
            // step.
            api.setShareConfig(new UMShareConfig().isNeedAuthOnGetUserInfo(true));
            api.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                    // Each field is copied by its key from the SDK's result map; a key that is
                    // absent leaves that field null, because Map.get returns null.
                    AuthBean bean = new AuthBean();
                    String uid = map.get("uid");
                    String name = map.get("name");
                    String gender = map.get("gender");
                    String iconurl = map.get("iconurl");
                    String openid = map.get("openid");
                    String accessToken = map.get("access_token");
                    bean.setName(name);
                    bean.setGender(gender);
                    bean.setIconurl(iconurl);
                    bean.setUid(uid);
                    bean.setOpenid(openid);
                    bean.setAccessToken(accessToken);
                    authListener.authSuccess(bean);
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                    // The error message is passed on as it is and may be null if the throwable
                    // carries none.
                    authListener.authFailed(throwable.getMessage());
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {
                    LogUtil.e("授权已经取消");
                    // A user cancellation is treated as a failure with a fixed message, so callers
                    // need only two outcomes.
                    authListener.authFailed("授权已取消");
                }
            });
        }
    }

    public void release() {
        api.release();
    }

    /**
     * 取消微信授权
     */
    public void deleteAuth(AuthListener authListener) {
        // Results here are shown to the user only as toasts; nothing is reported back to the
        // caller.
        boolean weixinInstalled = api.isInstall(activity, SHARE_MEDIA.WEIXIN);
        if (!weixinInstalled) {
            ToastUtil.showShort(activity, "微信客户端尚未安装");
        } else {
            api.deleteOauth(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                }

                @Override
                public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                    ToastUtil.showShort(activity, "取消授权成功");
                }

                @Override
                public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                    ToastUtil.showShort(activity, "取消授权失败");
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media, int i) {
                }

            });
        }
    }
}
