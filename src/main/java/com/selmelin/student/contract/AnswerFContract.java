package com.selmelin.student.contract;

import com.selmelin.student.base.BasePresenter;
import com.selmelin.student.base.BaseView;
import com.selmelin.student.data.module.AlertBean;
import com.selmelin.student.data.module.QuestionDetailBean;

/**
 * Three presenter queries, each answered by one success callback on the view: the alert, the gift
 * status as a count and an incomplete question. The view has no failure callback of its own;
 * BaseView adds only showMessage.
 */
public interface AnswerFContract {
    interface View extends BaseView {
        void getAlertSuccess(AlertBean.Alert alert);

        void getMyGiftStatusSuccess(int num);

        void getIncompleteQuestionSuccess(QuestionDetailBean detailBean);
    }


    interface Presenter extends BasePresenter {
        /**
         * 查询提示
         */
        void getAlert();

        /**
         * 查询劵
         */
        void getMyGiftStatus();

        /**
         * 第一次获取未完成的问题
         */
        void getIncompleteQuestion();
    }
}
