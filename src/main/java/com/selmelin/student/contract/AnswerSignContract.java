/*
 * Pairs five presenter requests with view callbacks: a list of stage entries, an award, share
 * data, joining, and claiming a prize. A successful claim reports back a gift code string. One
 * onFailed with a code and message is the only failure callback.
 */
package com.selmelin.student.contract;

import com.selmelin.student.base.BasePresenter;
import com.selmelin.student.base.BaseView;
import com.selmelin.student.data.module.QuestionAwardBean;
import com.selmelin.student.data.module.QuestionStageExtBean;
import com.selmelin.student.data.module.ShareBean;

import java.util.List;

public interface AnswerSignContract {
    interface View extends BaseView {
        void getMyGiftListSuccess(List<QuestionStageExtBean.QuestionStageExt> extList);

        void onFailed(int code, String msg);

        void getQuestionBattleAwardSuccess(QuestionAwardBean.QuestionAward award);

        void shareQuestionPrizeSuccess(ShareBean.AppShare share);

        void joinQuestionBattleSuccess();

        void receiveQuestionPrizeSuccess(String giftCode);
    }


    /**
     * Extends the raw BasePresenter. Only receiveQuestionPrize takes an argument, an int period
     * ID; the other requests take none.
     */
    interface Presenter extends BasePresenter {
        /**
         * 抢答琅琊榜页面
         */
        void getMyGiftList();

        /**
         * 抢答结束的奖品
         */
        void getQuestionBattleAward();

        /**
         * 本期琅琊榜 分享
         */
        void shareQuestionPrize();

        /**
         * 参与智力闯关
         */
        void joinQuestionBattle();

        /**
         * 领取奖品
         */
        void receiveQuestionPrize(int periodId);
    }
}
