/*
 * Pairs requests for posing a question with their results. The presenter loads subjects, uploads
 * an image file and creates the question from three strings. The view receives each result, or a
 * code and message through onFailed.
 */
package com.selmelin.student.contract;

import com.selmelin.student.base.BasePresenter;
import com.selmelin.student.base.BaseView;
import com.selmelin.student.data.module.QuestionDetailBean;
import com.selmelin.student.data.module.StudyBean;

import java.io.File;

public interface AnswerContract {
    interface View extends BaseView {
        void querySubjectSuccess(StudyBean study);

        void createQuestionSuccess(QuestionDetailBean detailBean);

        void upLoadSuccess(String url);

        void onFailed(int code, String msg);
    }


    /**
     * Extends the raw BasePresenter, so attachView takes any BaseView.
     */
    interface Presenter extends BasePresenter {
        /**
         * 查询学段学科
         */
        void querySubject();

        /**
         * 发起悬赏问答
         */
        void createQuestion(String url,String contentUrl,String studentVoice);

        /**
         * 上传图片
         */
        void upLoadImg(File file);
    }
}
