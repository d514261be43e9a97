/*
 * Contract for a question still waiting for an answer. The presenter fetches the incomplete
 * question and can resubmit or cancel it by question ID. The view gets one success callback per
 * request, plus failed with a code and message.
 */
package com.selmelin.student.contract;

import com.selmelin.student.base.BasePresenter;
import com.selmelin.student.base.BaseView;
import com.selmelin.student.data.module.QuestionDetailBean;

public interface AnswerWaitContract {
    interface View extends BaseView {
        void getIncompleteQuestionSuccess(QuestionDetailBean detailBean);

        void resubmitQuestionSuccess();

        void failed(int code, String msg);

        void cancelQuestionSuccess();
    }


    interface Presenter extends BasePresenter {
        /**
         * 查询未完成答题提问详细
         */
        void getIncompleteQuestion();

        /**
         * 重新提交问题
         */
        void resubmitQuestion(String questionId);

        /**
         * 取消悬赏问答
         */
        void cancelQuestion(String questionId);
    }
}
