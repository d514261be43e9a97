/*
 * Declares a View whose only callback is onFinish, and a Presenter with three methods. Those three
 * share their exact signatures with methods in LiveContract.Presenter.
 */
package com.selmelin.student.contract;

import com.selmelin.student.base.BasePresenter;
import com.selmelin.student.base.BaseView;

public interface LiveRoomContract {
    interface View extends BaseView {
        void onFinish();
    }

    interface Presenter extends BasePresenter {
        /**
         * 进入答题页面
         */
        void enterQuestion(String examPaperId);

        /**
         * 进入学生直播间
         */
        void enterCourse(String classId);

        /**
         * The same code and message pair as LiveContract.Presenter.finishLive.
         */
        void finishLive(int code, String msg);

    }

}
