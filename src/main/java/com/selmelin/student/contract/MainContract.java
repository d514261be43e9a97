/*
 * Declares a Presenter whose two requests take no arguments. View receives an UpdateInfo for the
 * app version, a StudentDetailBean.DataBean for the user, or a code and message on failure.
 */
package com.selmelin.student.contract;

import com.selmelin.student.base.BasePresenter;
import com.selmelin.student.base.BaseView;
import com.selmelin.student.data.module.StudentDetailBean;
import com.selmelin.student.data.module.UpdateInfo;

public interface MainContract {

    interface View extends BaseView {
        void onReqFailed(int code, String msg);

        void getAppVersionSuccess(UpdateInfo info);

        void setUserInfo(StudentDetailBean.DataBean user);
    }

    interface Presenter extends BasePresenter {
        void getAppVersion();

        /**
         * No id is passed, so the implementation decides which user to load.
         */
        void getUserInfo();
    }

}
