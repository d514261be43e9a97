/*
 * Presenter for the recharge flow. It sends HTTP requests through HttpManager, parses the JSON
 * replies with Gson and reports to the attached PayContract.View. createBankCharge returns the new
 * charge to the view, which then calls sendWxPay with its order id. sendWxPay closes the
 * activity's loading dialog and passes the signed parameters to wXPay, which opens WeChat.
 * queryMyCard loads the student's cards by type. Callbacks that would reach the view check mView,
 * which is null before attachView and after detachView.
 */
package com.selmelin.student.module.main.bank;

import android.content.Context;

import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.base.BaseView;
import com.selmelin.student.contract.PayContract;
import com.selmelin.student.data.module.BankChargeBean;
import com.selmelin.student.data.module.PayReqBean;
import com.selmelin.student.data.module.StudentCardBean;
import com.selmelin.student.injection.scope.ActivityContext;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PayPresenter implements PayContract.Presenter {

    /**
     * Null while detached; the callbacks that report to the view skip it when it is null.
     */
    private PayContract.View mView;

    /**
     * sendWxPay casts this to BaseActivity, so the injected activity context must be one.
     */
    private Context mContext;

    @Inject
    public PayPresenter(@ActivityContext Context context){
        this.mContext = context;
    }

    @Override
    public void createBankCharge(String gradeGroupId, List<Long> studentIds, String amount, String thirdChargeType) {
        HttpManager.getInstance(mContext).createBankCharge(gradeGroupId, studentIds, amount, thirdChargeType, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // The whole reply is parsed first, and the view receives only its data part.
                BankChargeBean bankCharge = GsonUtil.getGson().fromJson(result, BankChargeBean.class);

                if (mView != null) {
                    mView.createBankChargeSuccess(bankCharge.getData());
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
    public void sendWxPay(String orderSid) {
        HttpManager.getInstance(mContext).sendWxPay(orderSid, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                ((BaseActivity)mContext).closeLoadingDialog();
                // The loading dialog is closed before parsing, so it closes on success even
                // without an attached view.
                PayReqBean payReq = GsonUtil.getGson().fromJson(result, PayReqBean.class);
                PayReqBean.DataBean data = payReq.getData();
                wXPay(data);
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {

                if (mView != null) {
                    mView.failed(errorCode, errorMsg);
                }

            }
        });
    }

    /**
     * Opens WeChat Pay with the order data signed by the server.
     */
    public void wXPay(PayReqBean.DataBean payReqBean){
        // The API is created without an app id and then registered with one before any request is
        // sent.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mContext, null);
        msgApi.registerApp("YOUR_WX_APP_ID");

        PayReq payReq = new PayReq();
        payReq.appId = "YOUR_WX_APP_ID";
        payReq.partnerId = payReqBean.getPartnerId();
        payReq.prepayId = payReqBean.getPrepayId();
        // WeChat Pay's app payment expects this fixed package value; every other field comes from
        // the server reply.
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = payReqBean.getNonceStr();
        payReq.timeStamp = payReqBean.getTimestamp();
        // The signature is taken from the server as is; nothing on the client computes or checks
        // it.
        payReq.sign = payReqBean.getSign();

        // Only launches WeChat; the payment result arrives later through a separate callback, not
        // as a return value here.
        msgApi.sendReq(payReq);
    }

    @Override
    public void queryMyCard(String studentState) {
        List<String> typeList = new ArrayList<>();
        // State "1" queries card types "1" and "3" together; any other state queries only that one
        // type.
        if("1".equals(studentState)){
            typeList.add("1");
            typeList.add("3");
        } else {
            typeList.add(studentState);
        }
        HttpManager.getInstance(mContext).queryMyCard(typeList, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    StudentCardBean studentCard = GsonUtil.getGson().fromJson(result, StudentCardBean.class);
                    mView.queryMyCardSuccess(studentCard.getData().getCardList());
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (mView != null) {
                    // On failure only a toast is shown; the view's failed callback is not used
                    // here.
                    ToastUtil.showShort(mContext, errorMsg);
                }
            }
        });

    }

    @Override
    public void attachView(BaseView baseView) {
        // Throws ClassCastException if the view does not implement PayContract.View.
        mView = (PayContract.View) baseView;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
