/*
 * Paged search of study groups, filtered by grade and subject strings. The view gets that page's
 * items, or a code and message on failure.
 */
package com.selmelin.student.contract;

import com.selmelin.student.base.BasePresenter;
import com.selmelin.student.base.BaseView;
import com.selmelin.student.data.module.EduGroupBean;

import java.util.List;

public interface EduGroupContract {


    interface View extends BaseView {
        void queryEduGroupSuccess(List<EduGroupBean.EduGroupPage.EduGroup> teachList);

        void onFailed(int code, String msg);
    }

    /**
     * Named in lower case, so it is referenced as EduGroupContract.presenter; it extends the raw
     * BasePresenter.
     */
    interface presenter extends BasePresenter {
        /**
         * 查询组队学习
         * @param matchGrade
         * @param matchSubject
         * @param pageNum
         * @param pageSize
         */
        void queryEduGroup(String matchGrade, String matchSubject, int pageNum, int pageSize);
    }

}
