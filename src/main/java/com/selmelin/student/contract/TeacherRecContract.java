/*
 * Declares a paged teacher query filtered by a title string. View receives a list of TeacherDeta
 * or a code and message.
 */
package com.selmelin.student.contract;

import com.selmelin.student.base.BasePresenter;
import com.selmelin.student.base.BaseView;
import com.selmelin.student.data.module.TeacherListBean;

import java.util.List;

public interface TeacherRecContract {


    interface View extends BaseView {
        void queryTeacherSuccess(List<TeacherListBean.DataBean.TeacherDeta> teacherDeta);

        void failed(int code, String msg);
    }

    interface presenter extends BasePresenter {
        /**
         * Paging uses page and pageSize integers, like
         * MeFollowedContract.Presenter.getTeacherList, with an added title string.
         */
        void queryTeacher(String title, int page, int pageSize);
    }
}
