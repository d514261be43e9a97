/*
 * Declares the profile-editing contract. Presenter saves profile fields, uploads an avatar file,
 * and loads study, city and user data. Two views split the results: View takes save, upload, study
 * and city results, and UserInfoView takes the loaded user. Each view has its own onReqFailed.
 */
package com.selmelin.student.contract;

import com.selmelin.student.base.BasePresenter;
import com.selmelin.student.base.BaseView;
import com.selmelin.student.data.module.JsonBean;
import com.selmelin.student.data.module.StudentDetailBean;
import com.selmelin.student.data.module.StudyBean;

import java.io.File;
import java.util.ArrayList;

public interface UserInfoContract {
    interface Presenter extends BasePresenter {


        /**
         * All seven profile values are passed as strings, including the date and ids. Nothing here
         * checks their format.
         */
        void saveInfo(String userName, String sex, String birt, String cityID, String schoolID, String gradeId, String mobile);

        /**
         * The final modifier on an interface parameter has no effect on implementations.
         */
        void upLoadImg(final File icon);

        void getStudyData();

        void getCityData();

        void getUserInfo();

    }

    /**
     * saveInfoSuccess hands back a StudentDetailBean.DataBean, the same type
     * UserInfoView.setUserInfo receives.
     */
    interface View extends BaseView {
        void saveInfoSuccess(StudentDetailBean.DataBean user);

        void upLoadSuccess(String url);

        void showStudyData(StudyBean studyBean);

        void onReqFailed(int code, String msg);

        /**
         * Typed as ArrayList, not List, so implementations must supply that exact class.
         */
        void getCityDataSuccess(ArrayList<JsonBean> mOptionsItems);
    }

    /**
     * A screen that only shows the user can implement this smaller interface instead of View.
     */
    interface UserInfoView extends BaseView {
        void setUserInfo(StudentDetailBean.DataBean user);

        void onReqFailed(int code, String msg);
    }
}
