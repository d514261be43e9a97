/*
 * Declares a View with one success callback and one failure callback for an offline course, and a
 * presenter with one request keyed by a course id string.
 */
package com.selmelin.student.contract;

import com.selmelin.student.base.BasePresenter;
import com.selmelin.student.base.BaseView;
import com.selmelin.student.data.module.OfflineCourseDetailsBean;

public interface JGOfflineCourseDetailsContract {
    interface View extends BaseView {
        void onFailed(int code, String message);

        /**
         * The payload is a single StudentOfflineCourse, not a list.
         */
        void getOfflineCourseDetailSuccess(OfflineCourseDetailsBean.StudentOfflineCourse course);

    }

    interface presenter extends BasePresenter {
        void getOfflineCourseDetail(String offlineCourseId);
    }
}
