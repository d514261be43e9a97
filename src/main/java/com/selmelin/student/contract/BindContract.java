package com.selmelin.student.contract;

import android.graphics.Bitmap;

import com.selmelin.student.base.BasePresenter;
import com.selmelin.student.base.BaseView;
import com.selmelin.student.data.module.AuthBean;

/**
 * Phone-binding contract. The presenter fetches an image code, requests a code for a mobile number
 * and binds the number together with an AuthBean. The view receives the image as a Bitmap, the
 * bind result, failures and startDown.
 */
public interface BindContract {
    interface BindView extends BaseView {

        void getImageCodeSuccess(Bitmap bitmap);

        void bindPhoneSuccess();

        void failed(int code, String msg);

        void startDown();
    }


    interface BindPresenter extends BasePresenter {
        /**
         * 获取图形验证码
         */
        void getImageCode();

        /**
         * 获取验证码
         * @param mobile
         * @param inputCode
         */
        void getCode(String mobile, String inputCode);

        /**
         * 绑定手机号码
         * @param mobile
         * @param verifyCode
         * @param wxBean
         */
        void bindPhone(String mobile, String verifyCode, AuthBean wxBean);

    }
}
