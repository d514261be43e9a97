/*
 * Drives the phone-binding screen: it requests a verification code for a phone number, loads the
 * image verification code and submits the binding, reporting results to the attached view. A
 * successful bind saves the returned login token and copies the student profile into static
 * Constants fields. It then opens the next activity and finishes this one. Navigation uses the
 * activity context, so it happens even when no view is attached.
 */
package com.selmelin.student.presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import cn.jpush.android.api.JPushInterface;

import com.selmelin.student.base.BaseView;
import com.selmelin.student.contract.BindContract;
import com.selmelin.student.data.module.AuthBean;
import com.selmelin.student.data.module.StudentDetailBean;
import com.selmelin.student.injection.scope.ActivityContext;
import com.selmelin.student.module.main.MainActivity;
import com.selmelin.student.module.main.login.BindActivity;
import com.selmelin.student.module.main.login.GradeSelectActivity;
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

//绑定presenter
public class BindPresenter implements BindContract.BindPresenter {
    /**
     * Held as BindActivity because the failure and success paths call its onFinish and finish
     * methods; the constructor's cast throws ClassCastException for any other Context.
     */
    private BindActivity mContext;
    private BindContract.BindView mView;
    private Gson gson = new Gson();

    @Inject
    public BindPresenter(@ActivityContext Context mContext) {
        this.mContext = (BindActivity) mContext;
    }

    @Override
    public void attachView(BaseView baseView) {
        mView = (BindContract.BindView) baseView;
    }


    @Override
    public void getCode(String phone, String token) {
        // The view is called before the request without a null check, so attachView must already
        // have run. The fixed third argument is passed as it stands.
        mView.startDown();
        HttpManager.getInstance(mContext)
                .getCode(phone, token, "3", new ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {

                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        // On failure this shows the server message and calls the activity's
                        // onFinish; this path does not check whether a view is attached.
                        ToastUtil.showShort(mContext, errorMsg);
                        mContext.onFinish();
                    }
                });
    }

    @Override
    public void getImageCode() {
        HttpManager.getInstance(mContext)
                .getImageCode(new ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            // The response's data field carries the Base64 text of the image;
                            // org.json's optString yields an empty string when the field is
                            // absent.
                            String constantsBase64= jsonObject.optString("data"); // base64验证码图片
                            byte[] imgByteArray = Base64.decode(constantsBase64); // 解码Base64
                            Bitmap b = ImageDispose.getPicFromBytes(imgByteArray, null); // 根据图片byte数组获得图片
                            if (mView != null) {
                                mView.getImageCodeSuccess(b);
                            }

                        } catch (JSONException e) {
                            // A malformed response is only logged, so the view receives neither a
                            // bitmap nor a failure callback.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        if (mView != null) {
                            mView.failed(errorCode,errorMsg);
                        }
                    }
                });
    }

    @Override
    public void bindPhone(String phone,String verifyCode,AuthBean authBean) {
        HttpManager.getInstance(mContext)
                .bindPhone(phone,verifyCode,authBean.getOpenid(),authBean.getAccessToken(),new ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        if (mView != null) {
                            // The view is told of success before the body is parsed, so it is
                            // notified even if the parsing or navigation steps below throw.
                            mView.bindPhoneSuccess();
                        }
                        StudentDetailBean studentDetailBean = gson.fromJson(result, StudentDetailBean.class);

                        // Registers the login token as the JPush alias, using the fixed sequence
                        // number as it stands.
                        JPushInterface.setAlias(mContext, 888, studentDetailBean.getData().getLoginToken());
                        // The same token is saved in SharedPreferences under the key token. The
                        // profile fields that follow are written into static Constants and are
                        // overwritten on every successful bind.
                        SharedPreferencesUtil.setString(mContext, "token", studentDetailBean.getData().getLoginToken());

                        // 学生信息
                        Constants.balance = studentDetailBean.getData().getBalance();
                        Constants.userId = studentDetailBean.getData().getId();
                        Constants.nickName = studentDetailBean.getData().getNickName();
                        Constants.questionPrice = studentDetailBean.getData().getQuestionPrice();
                        Constants.avatar = studentDetailBean.getData().getAvatar();

                        Constants.grade = studentDetailBean.getData().getGrade();
                        Constants.privateDomain = studentDetailBean.getData().getPrivateDomain();
                        Constants.questionValidSeconds = studentDetailBean.getData().getQuestionValidSeconds();
                        // A new user goes to GradeSelectActivity. A returning user with a
                        // completed profile goes to MainActivity, and the profile data is posted
                        // on the default EventBus. A returning user with an incomplete profile
                        // also goes to GradeSelectActivity. Each branch finishes this activity.
                        boolean newUser = studentDetailBean.getData().isNewUser();
                        boolean completed = studentDetailBean.getData().isCompleted();
                            if (newUser) { //true 第一次登录
                                mContext.startActivity(new Intent(mContext, GradeSelectActivity.class));
                                mContext.finish();
                            } else {
                                if (completed) {//已完善个人信息
                                    mContext.startActivity(new Intent(mContext, MainActivity.class));
                                    EventBus.getDefault().post(studentDetailBean.getData());
                                    mContext.finish();
                                } else {
                                    mContext.startActivity(new Intent(mContext, GradeSelectActivity.class));
                                    mContext.finish();
                                }

                            }

                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        if (mView != null) {
                            mView.failed(errorCode,errorMsg);
                        }
                    }
                });
    }

    @Override
    public void detachView() {
        // Only the view is cleared. Requests already in flight still run their callbacks, and
        // bindPhone's success path still stores data and navigates.
        mView = null;
    }


}
