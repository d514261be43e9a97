/*
 * Turns three question requests into view calls. Each method hands a ReqCallBack to the
 * HttpManager for mContext, and both the success and failure paths check mView first. So
 * attachView must come before an answer arrives for it to be shown, and detachView drops any
 * answer still on its way. Only getIncompleteQuestion reads the response body, parsing it with
 * Gson; resubmitQuestion and cancelQuestion report success without looking at the body. Every
 * failure goes to the view's failed method with the code and message as received.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import com.selmelin.student.base.BaseView;
import com.selmelin.student.contract.AnswerWaitContract;
import com.selmelin.student.data.module.UnfinishedAnswerBean;
import com.selmelin.student.injection.scope.ActivityContext;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;

import javax.inject.Inject;

/**
 * 等待老师接单：查询未完成的提问(question/getIncompleteQuestion)、重新提交(question/resubmitQuestion)、
 * 取消提问(question/cancelQuestion)。Results reach the view only while it is attached.
 */
public class AnswerWaitPresenter implements AnswerWaitContract.Presenter {

    /**
     * Held as the narrower contract type so the callbacks can call its question methods; it is
     * null before attachView and after detachView.
     */
    private AnswerWaitContract.View mView;
    private Context mContext;

    @Inject
    public AnswerWaitPresenter(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(BaseView view) {
        // The cast throws ClassCastException if the view passed in does not implement
        // AnswerWaitContract.View.
        mView = (AnswerWaitContract.View) view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void getIncompleteQuestion() {
        HttpManager.getInstance(mContext).getIncompleteQuestion(new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    // The JSON is parsed only when a view is waiting, so a detached screen costs
                    // no parsing; getData is handed on unchanged.
                    UnfinishedAnswerBean unfinishedAnswerBean = GsonUtil.getGson().fromJson(result, UnfinishedAnswerBean.class);
                    mView.getIncompleteQuestionSuccess(unfinishedAnswerBean.getData());
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (mView != null) {
                    mView.failed(errorCode, errorMsg);
                }
            }
        });
    }

    @Override
    public void resubmitQuestion(String questionId) {
        HttpManager.getInstance(mContext).resubmitQuestion(questionId, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    mView.resubmitQuestionSuccess();
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (mView != null) {
                    mView.failed(errorCode, errorMsg);
                }
            }
        });
    }

    @Override
    public void cancelQuestion(String questionId) {
        HttpManager.getInstance(mContext).cancelQuestion(questionId, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    mView.cancelQuestionSuccess();
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (mView != null) {
                    mView.failed(errorCode, errorMsg);
                }
            }
        });
    }
}
