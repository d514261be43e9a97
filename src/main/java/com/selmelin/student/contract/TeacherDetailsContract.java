/*
 * Declares the contract for a teacher detail screen. Presenter fetches details, adds or cancels a
 * follow, and shares. Each request is keyed by one id string, and View gets one callback for each
 * success plus a shared failure callback.
 */
package com.selmelin.student.contract;

import com.selmelin.student.base.BasePresenter;
import com.selmelin.student.base.BaseView;
import com.selmelin.student.data.module.ShareBean;
import com.selmelin.student.data.module.TeacherDetailsBean;

public interface TeacherDetailsContract {
    interface View extends BaseView {
        void getTeacherDetailsSuccess(TeacherDetailsBean.DataBean dataBean);

        void failed(int code, String msg);

        /**
         * Follow and unfollow report through two no-argument callbacks, not one method with a flag
         * as in JGDetailsContract.
         */
        void addFollowSuccess();

        void cancelFollowSuccess();

        void shareTeacherDetailSuccess(ShareBean.AppShare appShare);
    }

    interface presenter extends BasePresenter {
        void getTeacherDetails(String teacherId);

        void addFollow(String teacherId);

        void cancelFollow(String teacherId);

        /**
         * The parameter name is kept as it stands. Any id string is accepted here.
         */
        void shareTeacherDetail(String couserId);

    }
}
