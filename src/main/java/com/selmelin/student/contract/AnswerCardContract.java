/*
 * Pairs four card requests on the presenter with view callbacks: registering a card, card types, a
 * bank charge built from a list of order IDs, and the user's cards. Card-type failures have their
 * own queryCardTypeFailed, and onFailed is the general failure callback.
 */
package com.selmelin.student.contract;

import com.selmelin.student.base.BasePresenter;
import com.selmelin.student.base.BaseView;
import com.selmelin.student.data.module.CardTypeBean;
import com.selmelin.student.data.module.StudentCardBean;

import java.util.List;

/**
 * A class used only as a holder; the nested interfaces are implicitly static and are referenced as
 * AnswerCardContract.View and AnswerCardContract.Presenter.
 */
public class AnswerCardContract {
    public interface View extends BaseView {
        void getRegisterCardSuccess();

        void queryCardTypeSuccess(List<CardTypeBean.CardType> cardList);

        void createBankChargeSuccess();

        void queryCardTypeFailed(int code, String msg);

        void onFailed(int code, String msg);

        void queryMyCardSuccess(List<StudentCardBean.StudentCardPage.StudentCard> cardList);
    }


    /**
     * Extends the raw BasePresenter, so attachView accepts any BaseView, not just this View.
     */
    public interface Presenter extends BasePresenter {
        /**
         * 学习卡生效
         */
        void getRegisterCard();

        /**
         * 查询学习卡类型
         */
        void queryCardType();

        /**
         * 生成订单
         */
        void createBankCharge(List<Long> orderIds);

        /**
         * 获取我的校园卡
         */
        void queryMyCard();
    }
}
