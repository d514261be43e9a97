/*
 * Searches the student's messages by keyword and pages the matches into a
 * MessageSendContract.View. It makes the same request as MessagePresenter's message query but with
 * the caller's keyword. Matches and failures reach the view only while it is attached.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import com.selmelin.student.base.BaseView;
import com.selmelin.student.contract.MessageSendContract;
import com.selmelin.student.data.module.StudentMessageBean;
import com.selmelin.student.injection.scope.ActivityContext;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;

import javax.inject.Inject;

public class MessageSendPresenter implements MessageSendContract.Presenter {
    private Context mContext;
    private MessageSendContract.View mView;

    @Inject
    public MessageSendPresenter(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public void queryStudentMessage(String keyword, int pageNum, int pageSize) {
        // The keyword is passed through as given; this is the only difference from
        // MessagePresenter's message request.
        HttpManager.getInstance(mContext).queryStudentMessage(keyword, pageNum, pageSize,
                new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // Parsed before the view check, so the work is done even if the result is then
                // dropped.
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
    public void attachView(BaseView baseView) {
        // A BaseView that does not implement MessageSendContract.View fails at this cast.
        this.mView = (MessageSendContract.View) baseView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
}
