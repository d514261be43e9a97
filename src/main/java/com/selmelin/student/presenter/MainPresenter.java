/*
 * Fetches the signed-in student's profile and the app's update info through HttpManager, and
 * passes the results to an attached MainContract.View. getUserInfo first copies the profile's
 * fields into static Constants fields and only then notifies the view, so those globals are filled
 * even when no view is attached. It also opens grade selection when the profile is not marked
 * completed. getAppVersion takes the "data" member out of the response envelope and maps it to
 * UpdateInfo. Results reach the view only between attachView and detachView, which nulls it.
 */
package com.selmelin.student.presenter;

import android.content.Context;
import android.content.Intent;

import com.selmelin.student.base.BaseView;
import com.selmelin.student.contract.MainContract;
import com.selmelin.student.data.module.StudentDetailBean;
import com.selmelin.student.data.module.UpdateInfo;
import com.selmelin.student.injection.scope.ActivityContext;
import com.selmelin.student.module.main.login.GradeSelectActivity;
import com.google.gson.Gson;
import com.lib.common.constant.Constants;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class MainPresenter implements MainContract.Presenter {
    /**
     * Used both to obtain the HttpManager instance and to start GradeSelectActivity.
     */
    private Context mContext;
    /**
     * Null until attachView and again after detachView; each callback that touches the view checks
     * it first.
     */
    private MainContract.View mView;
    /**
     * Used only by getAppVersion; getUserInfo parses with GsonUtil's shared instance instead.
     */
    private Gson gson = new Gson();

    @Inject
    public MainPresenter(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public void getUserInfo() {
        HttpManager.getInstance(mContext).queryUserInfo(new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                StudentDetailBean studentDetailBean = GsonUtil.getGson().fromJson(result, StudentDetailBean.class);
                // The Constants fields are written before the view check, so they hold the latest
                // profile even after the screen has detached.
                Constants.balance = studentDetailBean.getData().getBalance();
                Constants.userId = studentDetailBean.getData().getId();
                Constants.nickName = studentDetailBean.getData().getNickName();
                Constants.questionPrice = studentDetailBean.getData().getQuestionPrice();
                Constants.cardName = studentDetailBean.getData().getCardName();
                Constants.avatar = studentDetailBean.getData().getAvatar();
                Constants.phone = studentDetailBean.getData().getPhone();
                Constants.grade = studentDetailBean.getData().getGrade();
                Constants.gradeName = studentDetailBean.getData().getGradeName();
                Constants.privateDomain = studentDetailBean.getData().getPrivateDomain();
                Constants.isVipCard = studentDetailBean.getData().isVipCard();
                Constants.isQuestionCard = studentDetailBean.getData().isQuestionCard();
                Constants.questionValidSeconds = studentDetailBean.getData().getQuestionValidSeconds();
                // Read once here, so the redirect below is decided from the same response that was
                // shown to the view.
                boolean completed = studentDetailBean.getData().isCompleted();
                if(mView != null) {
                    mView.setUserInfo(studentDetailBean.getData());
                    // The incomplete-profile redirect runs only while a view is attached; with no
                    // view it is skipped, although Constants were still updated.
                    if (!completed) {
                        Intent intent = new Intent(mContext, GradeSelectActivity.class);
                        mContext.startActivity(intent);
                    }
                }
            }

            @Override
            public void onReqFailed(int code, String msg) {
                // On failure the Constants fields keep whatever values they held before.
                if(mView != null) {
                    mView.onReqFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void getAppVersion() {
        HttpManager.getInstance(mContext).getCheckForceUpdate(new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optString yields an empty string instead of throwing when the envelope has
                    // no "data" member.
                    String dataString = jsonObject.optString("data");
                    UpdateInfo updateInfo = gson.fromJson(dataString, UpdateInfo.class);
                    if(mView != null) {
                        mView.getAppVersionSuccess(updateInfo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReqFailed(int code, String msg) {
            }
        });
    }

    @Override
    public void attachView(BaseView baseView) {
        // The cast means a BaseView that does not implement MainContract.View fails here, not
        // later in a callback.
        this.mView = (MainContract.View) baseView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
}
