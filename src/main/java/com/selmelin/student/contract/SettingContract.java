/*
 * Declares a Presenter for fetching the app version and logging out, with neither request taking
 * any argument. View receives an UpdateInfo or a code and message.
 */
package com.selmelin.student.contract;

import com.selmelin.student.base.BasePresenter;
import com.selmelin.student.base.BaseView;
import com.selmelin.student.data.module.UpdateInfo;

public interface SettingContract {
    interface View extends BaseView {
        void failed(int code,String msg);

        void getAppVersionSuccess(UpdateInfo info);
    }

    interface Presenter extends BasePresenter {
        void getAppVersion();

        /**
         * No View callback is typed for a logout result.
         */
        void systemLogout();
    }
}
