package com.selmelin.student.contract;

import com.selmelin.student.base.BasePresenter;
import com.selmelin.student.base.BaseView;
import com.selmelin.student.data.module.CardBean;

/**
 * Card-center contract: the view is told of success with a CardBean or of failure with a code and
 * message. getRegisterCard has no matching callback on this View.
 */
public interface CardContract {
    interface View extends BaseView {

        void enterCardCenterFailed(int code, String msg);

        void enterCardCenterSuccess(CardBean cardBean);
    }


    interface Presenter extends BasePresenter {
        /**
         * 进入学习卡中心
         */
        void enterCardCenter();

        /**
         * 学习卡生效
         */
        void getRegisterCard();
    }
}
