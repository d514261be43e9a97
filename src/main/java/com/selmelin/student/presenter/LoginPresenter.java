/*
 * Drives the login screen: it requests SMS and image codes, logs in by phone and password or with
 * third-party credentials, and then routes the user onward. Successful logins end in startAction,
 * which stores the login token, copies profile fields into the static Constants, sets the push
 * alias, and opens the next activity before finishing the login activity. The presenter holds the
 * LoginActivity itself, so navigation, toasts and finishing all go through it. getCode and
 * phoneLogin use mView before sending any request, so attachView must run first.
 */
package com.selmelin.student.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.selmelin.student.base.BaseView;
import com.selmelin.student.contract.LoginContract;
import com.selmelin.student.data.module.AuthBean;
import com.selmelin.student.data.module.StudentDetailBean;
import com.selmelin.student.injection.scope.ActivityContext;
import com.selmelin.student.module.main.MainActivity;
import com.selmelin.student.module.main.login.BindActivity;
import com.selmelin.student.module.main.login.GradeSelectActivity;
import com.selmelin.student.module.main.login.LoginActivity;
import com.google.gson.Gson;
import com.lib.common.constant.Constants;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.Base64;
import com.lib.common.util.ImageDispose;
import com.lib.common.util.SharedPreferencesUtil;
import com.lib.common.util.ToastUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter implements LoginContract.Presenter {


    private LoginContract.View mView;
    /**
     * The constructor casts the injected Context to LoginActivity, so injecting any other Context
     * throws ClassCastException at construction.
     */
    private LoginActivity mContext;
    private Gson gson = new Gson();

    @Inject
    public LoginPresenter(@ActivityContext Context context) {
        this.mContext = (LoginActivity) context;
    }


    @Override
    public void attachView(BaseView view) {
        mView = (LoginContract.View) view;
    }

    @Override
    public void getCode(String phone, String imageToken) {
        // The countdown starts before the request is sent. On failure the callback shows the
        // message as a toast and calls onFinish on the activity, while success does nothing
        // further here.
        mView.startDown();
        HttpManager.getInstance(mContext).getCode(phone, imageToken, "1", new ReqCallBack<String>() {

            @Override
            public void onReqSuccess(String result) {

            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (mView != null) {
                    ToastUtil.showShort(mContext, errorMsg);
                    mContext.onFinish();
                }
            }
        });
    }

    @Override
    public void getImageCode() {
        HttpManager.getInstance(mContext).getImageCode(new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The "data" field carries the image as Base64 text, which is decoded here
                    // into bytes and then into a Bitmap for the view.
                    String imageToken = jsonObject.optString("data");
                    byte[] decode = Base64.decode(imageToken);
                    Bitmap pic = ImageDispose.getPicFromBytes(decode, null);
                    if (mView != null) {
                        mView.getImageCodeSuccess(pic);
                    }
                } catch (JSONException e) {
                    // A malformed reply is only logged, so the view receives neither
                    // getImageCodeSuccess nor getImageCodeFailed.
                    e.printStackTrace();
                }


            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (mView != null) {
                    mView.getImageCodeFailed(errorCode, errorMsg);
                }
            }
        });
    }

    @Override
    public void phoneLogin(String phone, String password, String imageToken) {
        // Shows the loading window before the request. Both callbacks hide it, but only success
        // goes on to parse the reply and navigate.
        mView.showLoadingWindow();
        HttpManager.getInstance(mContext).postLogin(phone, password, imageToken, new ReqCallBack<String>() {

            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    mView.hideLoadingWindow();
                }
                // Parsing and startAction run even after detachView, because navigation goes
                // through the activity, not the view.
                StudentDetailBean bean = gson.fromJson(result, StudentDetailBean.class);
                startAction(bean);
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                ToastUtil.showShort(mContext, errorMsg);
                if (mView != null) {
                    mView.hideLoadingWindow();
                }
            }
        });

    }

    @Override
    public void weChatLogin(AuthBean authBean, String imageToken) {
        // Sends the openid and access token from authBean with the fixed first argument "1". The
        // loading window is hidden on both outcomes but is not shown by this method.
        HttpManager.getInstance(mContext).thirdLogin("1", authBean.getOpenid(), authBean.getAccessToken(), imageToken, new ReqCallBack<String>() {

            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    mView.hideLoadingWindow();
                }
                StudentDetailBean bean = gson.fromJson(result, StudentDetailBean.class);
                StudentDetailBean.DataBean data = bean.getData();
                // When the reply has no data or an empty phone, the user is sent to BindActivity
                // with the same authBean instead of going through startAction, and the login
                // activity is not finished.
                if (data == null || TextUtils.isEmpty(data.getPhone())) {
                    BindActivity.startAction(mContext, authBean);
                    return;
                }
                startAction(bean);

            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                // This failure path hides the loading window but does not show the error message.
                if (mView != null) {
                    mView.hideLoadingWindow();
                }
            }
        });
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * Requires bean.getData() to be non-null. The newUser check comes first. If newUser is true,
     * the user goes to GradeSelectActivity whatever completed says. If newUser is false and
     * completed is true, the user goes to MainActivity and the data is posted on the default
     * EventBus. If both are false, the user goes to GradeSelectActivity. Every branch finishes the
     * login activity.
     */
    private void startAction(StudentDetailBean bean) {
        JPushInterface.setAlias(mContext, 888, bean.getData().getLoginToken());
        // Saved under the key "token" in shared preferences, while the Constants fields below are
        // static and last only as long as the process.
        SharedPreferencesUtil.setString(mContext, "token", bean.getData().getLoginToken());
        Constants.balance =  bean.getData().getBalance();
        Constants.userId = bean.getData().getId();
        Constants.nickName = bean.getData().getNickName();
        Constants.questionPrice = bean.getData().getQuestionPrice();
        Constants.cardName = bean.getData().getCardName();
        Constants.avatar = bean.getData().getAvatar();
        Constants.grade = bean.getData().getGrade();
        Constants.gradeName = bean.getData().getGradeName();
        Constants.privateDomain = bean.getData().getPrivateDomain();
        Constants.questionValidSeconds = bean.getData().getQuestionValidSeconds();
        Constants.isQuestionCard = bean.getData().isQuestionCard();
        boolean newUser = bean.getData().isNewUser();
        boolean completed = bean.getData().isCompleted();
        if (newUser) {
            mContext.startActivity(new Intent(mContext, GradeSelectActivity.class));
            mContext.finish();
            return;
        }
        if (completed) {
            mContext.startActivity(new Intent(mContext, MainActivity.class));
            // A plain EventBus post is not sticky, so only subscribers already registered at this
            // moment receive the data.
            EventBus.getDefault().post(bean.getData());
            mContext.finish();
        } else {
            mContext.startActivity(new Intent(mContext, GradeSelectActivity.class));
            mContext.finish();
        }

    }
}
