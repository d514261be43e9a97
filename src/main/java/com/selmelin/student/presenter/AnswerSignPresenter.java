/*
 * Presenter driving an AnswerSignContract.View through five requests: the gift list, joining a
 * question battle, claiming a question prize, sharing that prize and fetching the battle award.
 * Every callback first checks mView, so nothing reaches a detached screen and no reply is parsed
 * after detach. Bean replies go through GsonUtil's Gson, and only their getData() is passed on.
 * The prize claim instead passes the raw "data" string, and the join call passes nothing but the
 * fact of success. All failures go to onFailed with the code and message.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import com.selmelin.student.base.BaseView;
import com.selmelin.student.contract.AnswerSignContract;
import com.selmelin.student.data.module.QuestionAwardBean;
import com.selmelin.student.data.module.QuestionStageExtBean;
import com.selmelin.student.data.module.ShareBean;
import com.selmelin.student.injection.scope.ActivityContext;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class AnswerSignPresenter implements AnswerSignContract.Presenter {

    private AnswerSignContract.View mView;
    private Context mContext;
    @Inject
    public AnswerSignPresenter(@ActivityContext Context context) {
        this.mContext = context;
    }
    @Override
    public void attachView(BaseView view) {
        // The cast throws if the screen does not implement AnswerSignContract.View.
        mView = (AnswerSignContract.View)view;
    }

    @Override
    public void detachView() {
        // Replies arriving after this skip the view.
        mView = null;
    }

    @Override
    public void getMyGiftList() {
        HttpManager.getInstance(mContext).getMyGiftList(new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    // The gift list is parsed into QuestionStageExtBean, and its data goes to the
                    // view.
                    QuestionStageExtBean questionStageExtBean = GsonUtil.getGson().fromJson(result, QuestionStageExtBean.class);
                    mView.getMyGiftListSuccess(questionStageExtBean.getData());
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
    public void joinQuestionBattle() {
        HttpManager.getInstance(mContext).joinQuestionBattle(new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    // The reply body is not read; the view is only told that joining succeeded.
                    mView.joinQuestionBattleSuccess();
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
    public void receiveQuestionPrize(int num) {
        // num is forwarded to the request unchanged.
        HttpManager.getInstance(mContext).receiveQuestionPrize(num,new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    try {
                        // new JSONObject throws on a reply that is not a JSON object; the catch
                        // below only prints it, so the view gets no call in that case.
                        JSONObject jsonObject = new JSONObject(result);
                        String data = jsonObject.optString("data");
                        mView.receiveQuestionPrizeSuccess(data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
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
    public void shareQuestionPrize() {
        HttpManager.getInstance(mContext).shareQuestionPrize(new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    // The share reply maps to ShareBean, and only its data reaches the view.
                    ShareBean shareBean = GsonUtil.getGson().fromJson(result, ShareBean.class);
                    mView.shareQuestionPrizeSuccess(shareBean.getData());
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
    public void getQuestionBattleAward() {
        HttpManager.getInstance(mContext).getQuestionBattleAward(new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    // The award reply maps to QuestionAwardBean, and its data is passed on.
                    QuestionAwardBean questionAwardBean = GsonUtil.getGson().fromJson(result, QuestionAwardBean.class);
                    mView.getQuestionBattleAwardSuccess(questionAwardBean.getData());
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
}
