/*
 * Presenter for the student profile screens. It loads the bundled region list, fetches the user's
 * profile and the grade list, uploads an image and saves edited profile fields. Server replies are
 * parsed with Gson, and profile values are copied into static Constants fields that the rest of
 * the process reads. There are two view slots: mView, set by attachView and cleared by detachView,
 * and infoVIew, set by attachInfoView and read only by getUserInfo. Each callback checks its slot
 * for null, so a reply that arrives while no view is attached is dropped.
 */
package com.selmelin.student.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.selmelin.student.base.BaseView;
import com.selmelin.student.contract.UserInfoContract;
import com.selmelin.student.data.module.JsonBean;
import com.selmelin.student.data.module.StudentDetailBean;
import com.selmelin.student.data.module.StudyBean;
import com.selmelin.student.injection.scope.ActivityContext;
import com.selmelin.student.module.main.login.GradeSelectActivity;
import com.selmelin.student.utils.GetJsonDataUtil;
import com.google.gson.Gson;
import com.lib.common.constant.Constants;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ProgressCallBack;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

import javax.inject.Inject;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoPresenter implements UserInfoContract.Presenter {
    /**
     * Activity context used to get the HttpManager, to read region.json, to start
     * GradeSelectActivity and to show toasts.
     */
    private Context mContext;
    private UserInfoContract.View mView;
    /**
     * Handler on the main looper. upLoadImg posts its callbacks through it so that view calls and
     * toasts run on the main thread.
     */
    private Handler okHttpHandler = new Handler(Looper.getMainLooper());
    /**
     * Second view slot, used only by getUserInfo. detachView clears mView alone, so this slot
     * keeps its value until attachInfoView is called again.
     */
    private UserInfoContract.UserInfoView infoVIew;

    @Inject
    public UserInfoPresenter(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(BaseView v) {
        // The cast throws ClassCastException if the view does not implement UserInfoContract.View.
        this.mView = (UserInfoContract.View) v;
    }

    public void attachInfoView(BaseView v) {
        this.infoVIew = (UserInfoContract.UserInfoView) v;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }

    @Override
    public void getCityData() {
        // The file is read on an io thread, and the parsing and view callback run on the main
        // thread through observeOn.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
                String JsonData = getJsonDataUtil.getJson(mContext, "region.json");
                e.onNext(JsonData);

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Each array element is turned back into text and parsed into a JsonBean,
                    // keeping the file's order. For example, an array of 3 region objects gives a
                    // list of 3 beans.
                    ArrayList<JsonBean> data = new ArrayList<>();
                    try {
                        JSONArray jsonArray = new JSONArray(s);
                        Gson gson = GsonUtil.getGson();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.optJSONObject(i);
                            JsonBean bean = gson.fromJson(jsonObject.toString(), JsonBean.class);
                            data.add(bean);
                        }
                        // If the view has detached before parsing ends, the list is discarded.
                        if (mView != null) {
                            mView.getCityDataSuccess(data);
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }

                });
    }

    /*
    获取个人信息
     */
    @Override
    public void getUserInfo() {
        HttpManager.getInstance(mContext).queryUserInfo(new ReqCallBack<String>() {

            @Override
            public void onReqSuccess(String result) {
                StudentDetailBean bean = GsonUtil.getGson().fromJson(result, StudentDetailBean.class);
                // Thirteen profile fields are written into static Constants fields before any view
                // check, so they are updated even when no info view is attached.
                Constants.balance = bean.getData().getBalance();
                Constants.userId = bean.getData().getId();
                Constants.nickName = bean.getData().getNickName();
                Constants.questionPrice = bean.getData().getQuestionPrice();
                Constants.cardName = bean.getData().getCardName();
                Constants.avatar = bean.getData().getAvatar();
                Constants.phone = bean.getData().getPhone();
                Constants.grade = bean.getData().getGrade();
                Constants.gradeName = bean.getData().getGradeName();
                Constants.privateDomain = bean.getData().getPrivateDomain();
                Constants.questionValidSeconds = bean.getData().getQuestionValidSeconds();
                Constants.isVipCard = bean.getData().isVipCard();
                Constants.isQuestionCard = bean.getData().isQuestionCard();

                // The redirect to GradeSelectActivity happens only when an info view is attached
                // and the server reports the profile as not completed. An attached view with a
                // complete profile just receives the data.
                boolean complete = bean.getData().isCompleted();
                if (infoVIew != null) {
                    infoVIew.setUserInfo(bean.getData());
                    if (!complete) {
                        Intent intent = new Intent(mContext, GradeSelectActivity.class);
                        mContext.startActivity(intent);
                    }
                }
            }

            @Override
            public void onReqFailed(int errCode, String errorMsg) {
                // Failures go to infoVIew, not mView, to match the success path.
                if (infoVIew != null) {
                    infoVIew.onReqFailed(errCode, errorMsg);
                }
            }
        });
    }

    /*
    获取学段信息
     */
    @Override
    public void getStudyData() {
        HttpManager.getInstance(mContext).queryGrade(new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // The whole reply is parsed into a StudyBean and passed to the view as is.
                StudyBean bean = GsonUtil.getGson().fromJson(result, StudyBean.class);
                if (mView != null) {
                    mView.showStudyData(bean);
                }
            }

            @Override
            public void onReqFailed(int errCode, String errorMsg) {
                if (mView != null) {
                    mView.onReqFailed(errCode, errorMsg);
                }
            }
        });
    }

    /*
    上传图片
     */
    @Override
    public void upLoadImg(File file) {
        // The progress and onCall hooks are empty, so only the final success or failure reaches
        // the view.
        HttpManager.getInstance(mContext).upLoadFile(file, "1", new ProgressCallBack<String>() {

            @Override
            public void onReqSuccess(String result) {
                try {
                    // Only the "data" field of the JSON reply is passed on.
                    JSONObject jsonObject = new JSONObject(result);
                    String data = jsonObject.optString("data");
                    // The null check runs inside the posted task, so it sees the view state on the
                    // main thread when the task runs.
                    okHttpHandler.post(() -> {
                        if (mView != null) {
                            mView.upLoadSuccess(data);
                        }
                    });
                } catch (Exception e) {
                    // If the reply is not valid JSON, the stack trace is printed and the view is
                    // never told.
                    e.printStackTrace();
                }

            }

            @Override
            public void onReqFailed(int errCode, String errorMsg) {
                // Failure is shown as a long toast, and only while mView is attached. The error
                // code is not used.
                okHttpHandler.post(() -> {
                    if (mView != null) {
                        ToastUtil.showLong(mContext, errorMsg);
                    }
                });

            }

            @Override
            public void onProgress(long totalSize, long downSize, boolean done) {

            }

            @Override
            public void onCall(Call call) {

            }
        });
    }

    /*
    保存个人信息
     */
    @Override
    public void saveInfo(String nickName, String avatar, String grade, String gradeName, String privateDomain, String cardName, String phone) {
        // The seven strings are passed to HttpManager.saveInfo in the same order they arrive.
        HttpManager.getInstance(mContext).saveInfo(nickName, avatar, grade, gradeName, privateDomain, cardName, phone, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                StudentDetailBean bean = GsonUtil.getGson().fromJson(result, StudentDetailBean.class);
                // Only balance, grade, gradeName and questionPrice are refreshed from the save
                // reply. The other Constants fields keep the values from the last getUserInfo.
                Constants.balance = bean.getData().getBalance();
                Constants.grade = bean.getData().getGrade();
                Constants.gradeName = bean.getData().getGradeName();
                Constants.questionPrice = bean.getData().getQuestionPrice();
                if (mView != null) {
                    mView.saveInfoSuccess(bean.getData());
                }
            }

            /**
             * 请求失败
             *
             * @param errCode
             * @param errorMsg
             */
            @Override
            public void onReqFailed(int errCode, String errorMsg) {
                if(mView!=null){
                    mView.onReqFailed(errCode,errorMsg);
                }
            }
        });
    }


}
