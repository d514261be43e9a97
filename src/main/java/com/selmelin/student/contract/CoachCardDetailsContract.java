/*
 * Four presenter queries, each with its own success callback carrying a list and its own failure
 * callback carrying a code and message. A failure in one query can therefore be handled apart from
 * the others. The card, course-package and open-course lists arrive as the inner item types of
 * their paged beans.
 */
package com.selmelin.student.contract;

import com.selmelin.student.base.BasePresenter;
import com.selmelin.student.base.BaseView;
import com.selmelin.student.data.module.CardTypeBean;
import com.selmelin.student.data.module.GroupCoursePackageBean;
import com.selmelin.student.data.module.OpenCourseBean;
import com.selmelin.student.data.module.StudentCardBean;

import java.util.List;

public interface CoachCardDetailsContract {
    interface View extends BaseView {
        void queryCardTypeSuccess(List<CardTypeBean.CardType> cardList);

        void queryCardTypeFailed(int code, String msg);

        void queryCoursePackageSuccess(List<GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage> coursePackageList);

        void queryCoursePackageFailed(int code, String msg);

        void queryOpenCourseSuccess(List<OpenCourseBean.OpenCoursePage.OpenCourse> openCourse);

        void queryOpenCourseFailed(int code, String msg);

        void queryMyCardSuccess(List<StudentCardBean.StudentCardPage.StudentCard> cardList);

        void queryMyCardFailed(int code, String msg);
    }


    /**
     * Extends the raw BasePresenter, so attachView accepts any BaseView. Only queryMyCard takes an
     * argument, a course package ID; the other three queries take none.
     */
    interface Presenter extends BasePresenter {
        /**
         * 查询学习卡类型
         */
        void queryCardType();

        /**
         * 查询课外学习包
         */
        void queryCoursePackage();

        /**
         * 查询公开课记录
         */
        void queryOpenCourse();

        /**
         * 查询我的icu卡
         * @param coursePackageId
         */
        void queryMyCard(String coursePackageId);
    }
}
