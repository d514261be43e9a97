/*
 * Declares the login contract. Presenter offers phone login, WeChat login, fetching an image code
 * and requesting a code. View supplies the image as a Bitmap, reports failures, and shows or hides
 * a loading window.
 */
package com.selmelin.student.contract;

import android.graphics.Bitmap;

import com.selmelin.student.base.BasePresenter;
import com.selmelin.student.base.BaseView;
import com.selmelin.student.data.module.AuthBean;

public interface LoginContract {
    interface View extends BaseView {
        void startDown();

        void getImageCodeFailed(int code, String msg);

        void getImageCodeSuccess(Bitmap bitmap);

        void hideLoadingWindow();

        void showLoadingWindow();
    }

    interface Presenter extends BasePresenter {
        /**
         * The parameter names are kept as they stand. All three values are plain strings, with no
         * format enforced here.
         */
        void phoneLogin(String phone, String cradit, String coade);

        void getImageCode();

        void weChatLogin(AuthBean result, String code);

        /**
         * Takes the phone number together with the image code the user typed. That image reaches
         * View through getImageCodeSuccess as a Bitmap.
         */
        void getCode(String phone, String imageCode);
    }
}
