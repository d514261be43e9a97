/*
 * Declares the contract for an open course package. Presenter fetches details, shares, signs up
 * and enters. View has a success callback for each, with two separate failure callbacks.
 */
package com.selmelin.student.contract;

import com.selmelin.student.base.BasePresenter;
import com.selmelin.student.base.BaseView;
import com.selmelin.student.data.module.GbCoursePackageBean;
import com.selmelin.student.data.module.OpenCourseDetailBean;
import com.selmelin.student.data.module.ShareBean;

public interface PrivateCourseContract {
    interface View extends BaseView {
        void onReqFailed(int code, String msg);

        void openCourseDetailSuccess(GbCoursePackageBean.GbCoursePackage gbCoursePackage);

        void shareOpenCourseDetailSuccess(ShareBean.AppShare appShare);

        /**
         * The sign-up result carries only a double amount, not a bean.
         */
        void signupOpenCourseSuccess(double amount);

        void enterOpenCourseSuccess(OpenCourseDetailBean detailBean);

        /**
         * Separate from onReqFailed so entry errors can be handled apart. Its second argument is
         * named errCode rather than msg.
         */
        void enterReqFailed(int code, String errCode);
    }

    interface Presenter extends BasePresenter {
        void getOpenCourseDetail(String openCourseId);

        void shareOpenCourseDetail(String openCourseId);

        /**
         * isBuyAll selects between buying the whole package and a part of it within one call.
         */
        void signupOpenCourse(String packageId, boolean isBuyAll);

        void enterOpenCourse(String openCourseId);
    }
}
