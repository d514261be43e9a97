/*
 * Declares a paged courseware query by type id. View receives the whole DataBean or a code and
 * message.
 */
package com.selmelin.student.contract;

import com.selmelin.student.base.BasePresenter;
import com.selmelin.student.base.BaseView;
import com.selmelin.student.data.module.BrushQuestionBean;

public interface TypeListContract {

    interface View extends BaseView {
        void failed(int code,String msg);
        /**
         * Receives the whole DataBean. JGVideoContract.View.queryCoursewareSuccess receives only a
         * courseware list.
         */
        void getQuestionSuccess(BrushQuestionBean.DataBean dataBean);
    }

    interface presenter extends BasePresenter {
        void queryCourseware(String typeId,int page,int pageSize);
    }
}
