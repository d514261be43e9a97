/*
 * Presenter for an answer-card screen, holding an AnswerCardContract.View between attachView and
 * detachView. Four requests go through the HttpManager for the injected context. Where a reply
 * carries data, it is parsed with GsonUtil's shared Gson into a bean, and the bean's data goes to
 * the view. Every callback first checks mView, so replies that arrive after detachView are
 * dropped. Card-type failures go to queryCardTypeFailed, and all other failures go to onFailed
 * with the error code and message.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import com.selmelin.student.base.BaseView;
import com.selmelin.student.contract.AnswerCardContract;
import com.selmelin.student.data.module.CardTypeBean;
import com.selmelin.student.data.module.StudentCardBean;
import com.selmelin.student.injection.scope.ActivityContext;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AnswerCardPresenter implements AnswerCardContract.Presenter {

    private AnswerCardContract.View mView;
    private Context mContext;
    @Inject
    public AnswerCardPresenter(@ActivityContext Context context) {
        this.mContext = context;
    }
    @Override
    public void queryCardType() {
        // The two fixed string arguments are passed through unchanged on every call.
        HttpManager.getInstance(mContext).queryCardType("0","1" , new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    // Parsing happens only while a view is attached, so a reply that arrives after
                    // detach is never parsed.
                    CardTypeBean cardTypeBean = GsonUtil.getGson().fromJson(result, CardTypeBean.class);
                    mView.queryCardTypeSuccess(cardTypeBean.getData());
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (mView != null) {
                    mView.queryCardTypeFailed(errorCode, errorMsg);
                }
            }
        });
    }

    @Override
    public void createBankCharge(List<Long> ids) {
        // The caller's ids are sent with three fixed values. On success only the fact of success
        // reaches the view; the reply body is not read.
        HttpManager.getInstance(mContext).createBankCharge("4", ids, "0", "balance", new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    mView.createBankChargeSuccess();
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (mView != null) {
                    mView.onFailed(errorCode, errorMsg);
                }
            }
        });
    }

    @Override
    public void getRegisterCard() {
        // As with createBankCharge, the success reply body is ignored and the view is only told
        // that the call succeeded.
        HttpManager.getInstance(mContext).getRegisterCard(new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    mView.getRegisterCardSuccess();
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (mView != null) {
                    mView.onFailed(errorCode, errorMsg);
                }
            }
        });
    }

    @Override
    public void queryMyCard() {
        // A new list is built on each call, so the request always carries exactly the two statuses
        // "1" and "3".
        List<String> statusList = new ArrayList<>();
        statusList.add("1");
        statusList.add("3");
        HttpManager.getInstance(mContext).queryMyCard(statusList, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    // The card list sits one level below data in the reply, hence
                    // getData().getCardList().
                    StudentCardBean cardTypeBean = GsonUtil.getGson().fromJson(result, StudentCardBean.class);
                    mView.queryMyCardSuccess(cardTypeBean.getData().getCardList());
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (mView != null) {
                    mView.onFailed(errorCode, errorMsg);
                }
            }
        });
    }

    @Override
    public void attachView(BaseView view) {
        // The cast throws if the screen does not implement AnswerCardContract.View.
        mView = (AnswerCardContract.View)view;
    }

    @Override
    public void detachView() {
        // Replies still in flight see null and skip the view.
        mView = null;
    }
}
