/*
 * Keeps the current user's identity and credentials in one process-wide instance and logs that
 * user into the live room service. initContext must run before loginInternal, which copies
 * identity from shared constants, derives a signature from the user id and passes everything to
 * the login; the outcome is only logged.
 */
package com.selmelin.student.lvb;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.selmelin.student.lvb.im.LoginInfo;
import com.lib.common.constant.Constants;

public class TCUserMgr {
    private Context   mContext;

    private String    mNickName;                      //昵称
    private String    mUserId;                        //用户Id
    private String    mUserAvatar;                    //头像

    private long      mSdkAppID      = 0L;            //SdkAppId
    private String    mUserSig       = "";            //登录腾讯云凭证

    private TCUserMgr() {}

    /**
     * The holder class creates the instance on the first getInstance call, and JVM class
     * initialization runs that creation once.
     */
    private static class TCUserMgrHolder {
        private static TCUserMgr instance = new TCUserMgr();
    }

    public static TCUserMgr getInstance() {
        return TCUserMgrHolder.instance;
    }

    public void initContext(Context context) {
        // Storing the application context avoids holding an Activity beyond its lifetime.
        mContext = context.getApplicationContext();
    }

    public void loginInternal() {
        mNickName = Constants.nickName;
        mUserAvatar = Constants.avatar;
        mUserId = Constants.userId;
        mSdkAppID = 1400359946L;

        // The signature is derived from mUserId, so the id must be assigned first.
        mUserSig = GenerateTestUserSig.genTestUserSig(mUserId);

        loginMLVB(new IMLVBLiveRoomListener.LoginCallback(){
          @Override
          public void onError(int errorCode, String errorInfo) {
              Log.e("loginMLVB", "onError: errorCode = "+errorCode+" info = "+errorInfo);
          }

          @Override
          public void onSuccess() {
              Log.e("loginMLVB", "onSuccess: ");
          }
      });
    }

    /**
     * 登录
     * @param listener                    登录成功or失败回调
     */
    private void loginMLVB(IMLVBLiveRoomListener.LoginCallback listener) {
        // Without initContext, login is skipped silently and neither callback runs.
        if (null == mContext) {
            return;
        }

        LoginInfo loginInfo = new LoginInfo();
        loginInfo.sdkAppID = mSdkAppID;
        loginInfo.userID = mUserId;
        loginInfo.userSig = mUserSig;
        // A null or empty nickname falls back to the user id as display name.
        loginInfo.userName = TextUtils.isEmpty(mNickName) ? mUserId : mNickName;
        loginInfo.userAvatar = mUserAvatar;
        MLVBLiveRoom.sharedInstance(mContext).login(loginInfo, listener);
    }
}
