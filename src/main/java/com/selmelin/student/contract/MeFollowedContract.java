/*
 * Declares two separate views, one for a teacher list and one for an education group list. Each
 * has its own onFailed, and a single Presenter pages through both with page and pageSize integers.
 */
package com.selmelin.student.contract;

import com.selmelin.student.base.BasePresenter;
import com.selmelin.student.base.BaseView;
import com.selmelin.student.data.module.EduGroupBean;
import com.selmelin.student.data.module.TeacherListBean;

import java.util.List;

public interface MeFollowedContract {

    interface TeacherView extends BaseView {
        void showTeacherList(List<TeacherListBean.DataBean.TeacherDeta> list);

        void onFailed(int code, String msg);
    }

    interface EduView extends BaseView {
        void queryEduGroupSuccess(List<EduGroupBean.EduGroupPage.EduGroup> list);

        void onFailed(int code, String msg);
    }

    /**
     * One Presenter serves both TeacherView and EduView. An implementation holding only one of the
     * views can deliver results for only one of the two queries.
     */
    interface Presenter extends BasePresenter {
        void getTeacherList(int page, int pageSize);

        void queryEduGroup(int page, int pageSize);
    }
}
