/*
 * Declares the payment contract. Presenter looks up cards for an order, creates a bank charge, or
 * starts a WeChat payment. View receives a card list, the created BankCharge, or a code and
 * message on failure.
 */
package com.selmelin.student.contract;

import com.selmelin.student.base.BasePresenter;
import com.selmelin.student.base.BaseView;
import com.selmelin.student.data.module.BankChargeBean;
import com.selmelin.student.data.module.StudentCardBean;

import java.util.List;

public interface PayContract {
    interface View extends BaseView {
        void failed(int code, String msg);

        void queryMyCardSuccess(List<StudentCardBean.StudentCardPage.StudentCard> list);

        void createBankChargeSuccess(BankChargeBean.BankCharge bankCharge);
    }

    interface Presenter extends BasePresenter {
        void queryMyCard(String orderId);

        /**
         * paymentIds is a list of Long ids and payWay is a free string. Neither is checked at this
         * level.
         */
        void createBankCharge(String orderId, List<Long> paymentIds, String description, String payWay);

        /**
         * Takes only the order id. None of the three View callbacks is typed for a WeChat payment
         * result.
         */
        void sendWxPay(String orderId);
    }
}
