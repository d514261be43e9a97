/*
 * Presenter for the AnswerF screen. It fetches incomplete questions, the gift status and an alert
 * through HttpManager, and hands each result to the attached AnswerFContract.View. Question and
 * alert replies are parsed with GsonUtil's Gson into beans whose data is passed on, while the gift
 * status is read as a plain int from "data". Failures never reach the view: each one shows
 * errorMsg as a long toast on the stored context, and only while a view is attached.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import com.selmelin.student.base.BaseView;
import com.selmelin.student.contract.AnswerFContract;
import com.selmelin.student.data.module.AlertBean;
import com.selmelin.student.data.module.UnfinishedAnswerBean;
import com.selmelin.student.injection.scope.ActivityContext;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.ToastUtil;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class AnswerFPresenter implements AnswerFContract.Presenter {

    private AnswerFContract.View mView;
    private Context mContext;
    @Inject
    public AnswerFPresenter(@ActivityContext Context context) {
        this.mContext = context;
    }
    @Override
    public void attachView(BaseView view) {
        // The cast throws if the screen does not implement AnswerFContract.View.
        mView = (AnswerFContract.View)view;
    }

    @Override
    public void detachView() {
        // Callbacks test mView, so after this call replies cause neither view calls nor toasts.
        mView = null;
    }

    @Override
    public void getIncompleteQuestion() {
        HttpManager.getInstance(mContext).getIncompleteQuestion(new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    // Parsed only while a view is attached; the view receives the bean's data, not
                    // the whole bean.
                    UnfinishedAnswerBean unfinishedAnswerBean = GsonUtil.getGson().fromJson(result, UnfinishedAnswerBean.class);
                    mView.getIncompleteQuestionSuccess(unfinishedAnswerBean.getData());
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (mView != null) {
                    // The toast uses mContext rather than the view, yet it is still gated on
                    // mView, so a detached screen shows no error.
                    ToastUtil.showLong(mContext, errorMsg);
                }
            }
        });
    }

    @Override
    public void getMyGiftStatus() {
        HttpManager.getInstance(mContext).getMyGiftStatus(new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // optInt yields 0 when "data" is missing or not numeric, so in that case
                        // the view receives 0 rather than an error.
                        int data = jsonObject.optInt("data");
                        mView.getMyGiftStatusSuccess(data);
                    } catch (JSONException e) {
                        // A reply that is not a JSON object is only printed, and the view gets no
                        // callback.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (mView != null) {
                    ToastUtil.showLong(mContext, errorMsg);
                }
            }
        });
    }

    @Override
    public void getAlert() {
        HttpManager.getInstance(mContext).getAlert(new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    // Same pattern as the question list: parse the whole reply, then pass only
                    // getData() to the view.
                    AlertBean alertBean = GsonUtil.getGson().fromJson(result, AlertBean.class);
                    mView.getAlertSuccess(alertBean.getData());
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (mView != null) {
                    ToastUtil.showLong(mContext, errorMsg);
                }
            }
        });
    }
}
