/*
 * Loads card-center data for a CardContract view. enterCardCenter parses a successful response
 * into CardBean and hands it to the view. On failure it shows a toast and passes the error code
 * and message on. Both callbacks do nothing once detachView has cleared the view.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import com.selmelin.student.base.BaseView;
import com.selmelin.student.contract.CardContract;
import com.selmelin.student.data.module.CardBean;
import com.selmelin.student.injection.scope.ActivityContext;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.ToastUtil;

import javax.inject.Inject;

public class CardPresenter  implements CardContract.Presenter{
    private CardContract.View mView;
    private Context mContext;

    @Inject
    public CardPresenter(@ActivityContext Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void enterCardCenter() {
        HttpManager.getInstance(mContext)
                .enterCardCenter(new ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        if (mView != null){
                            // Parsing happens only while a view is attached, so a response
                            // arriving after detachView is dropped without being parsed.
                            CardBean cardBean = GsonUtil.getGson().fromJson(result, CardBean.class);
                            mView.enterCardCenterSuccess(cardBean);
                        }
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        if (mView != null){
                            // The toast is shown only while a view is attached, and before the
                            // view's own failure callback.
                            ToastUtil.showShort(mContext,errorMsg);
                            mView.enterCardCenterFailed(errorCode,errorMsg);
                        }
                    }
                });
    }

    @Override
    public void getRegisterCard() {
        HttpManager.getInstance(mContext)
                .getRegisterCard(new ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {

                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {

                    }
                });
    }

    @Override
    public void attachView(BaseView baseView) {
        // Unchecked cast: the attached view must implement CardContract.View.
        mView = (CardContract.View) baseView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

}
