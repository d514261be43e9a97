/*
 * Loads the student's messages and notices one page at a time and delivers each list to its own
 * view. Message results go to View, attached by attachView, and notice results go to NoticeView,
 * attached by attachNoticeView. detachView clears both. If its view is not attached when a
 * response arrives, that response is parsed and then dropped.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import com.selmelin.student.base.BaseView;
import com.selmelin.student.contract.MessageContract;
import com.selmelin.student.data.module.StudentMessageBean;
import com.selmelin.student.data.module.StudentNoticeBean;
import com.selmelin.student.injection.scope.ActivityContext;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;

import javax.inject.Inject;

public class MessagePresenter implements MessageContract.Presenter {
    private Context mContext;
    /**
     * Receives message lists and message failures.
     */
    private MessageContract.View mView;
    /**
     * Receives notice lists and notice failures; it is set only through attachNoticeView.
     */
    private MessageContract.NoticeView mNoticeView;

    @Inject
    public MessagePresenter(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public void queryStudentMessage(int pageNum, int pageSize) {
        // The first argument is an empty string, so no search keyword is sent, unlike in
        // MessageSendPresenter.
        HttpManager.getInstance(mContext).queryStudentMessage("", pageNum, pageSize,
                new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                StudentMessageBean studentMessageBean = GsonUtil.getGson().fromJson(result, StudentMessageBean.class);
                if(mView != null) {
                    mView.queryStudentMessageSuccess(studentMessageBean.getData().getMessageList());
                }
            }

            @Override
            public void onReqFailed(int code, String msg) {
                if(mView != null) {
                    mView.onReqFailed(code, msg);
                }
            }
        });
    }
    @Override
    public void queryStudentNotice(int pageNum, int pageSize) {
        HttpManager.getInstance(mContext).queryStudentNotice(pageNum, pageSize,
                new ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        StudentNoticeBean studentNoticeBean = GsonUtil.getGson().fromJson(result, StudentNoticeBean.class);
                        if(mNoticeView != null) {
                            // Reads the public data field directly, where the other beans are read
                            // through getters.
                            mNoticeView.queryNoticeSuccess(studentNoticeBean.data.getNoticeList());
                        }
                    }

                    @Override
                    public void onReqFailed(int code, String msg) {
                        if(mNoticeView != null) {
                            // Notice failures go to queryNoticeFailed rather than onReqFailed.
                            mNoticeView.queryNoticeFailed(code, msg);
                        }
                    }


                });
    }

    @Override
    public void attachView(BaseView baseView) {
        this.mView = (MessageContract.View) baseView;
    }
    /**
     * Without this call, notice results are discarded, even when attachView has been called.
     */
    public void attachNoticeView(BaseView baseView) {
        this.mNoticeView = (MessageContract.NoticeView) baseView;
    }

    @Override
    public void detachView() {
        this.mView = null;
        this.mNoticeView = null;
    }
}
