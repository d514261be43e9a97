package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Umeng share SDK (not served; no registry here serves it): no platform app is
 * reached. The stand-in answers for every platform itself, so isInstall says yes, and
 * getPlatformInfo reports one plain stand-in WeChat identity (marked as such, no real account) on
 * the main thread, so the app's own third-party login and phone binding run.
 */
public class UMShareAPI {
    /** Action code given with sign-in answers. */
    private static final int ACTION_GET_PROFILE = 2;
    /** Action code given with remove-sign-in answers. */
    private static final int ACTION_DELETE = 1;

    private static UMShareAPI instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return true;
    }

    public void setShareConfig(UMShareConfig config) {
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> identity = new HashMap<>();
        identity.put("uid", "standin-wechat-uid");
        identity.put("openid", "standin-wechat-openid");
        identity.put("access_token", "standin-wechat-access-token");
        identity.put("name", "微信用户");
        identity.put("gender", "");
        identity.put("iconurl", "");
        mainHandler.post(() -> listener.onStart(platform));
        mainHandler.post(() -> listener.onComplete(platform, ACTION_GET_PROFILE, identity));
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        mainHandler.post(() -> listener.onStart(platform));
        mainHandler.post(() -> listener.onComplete(platform, ACTION_DELETE, new HashMap<>()));
    }

    /** No platform screen was opened, so no result belongs to the stand-in. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
