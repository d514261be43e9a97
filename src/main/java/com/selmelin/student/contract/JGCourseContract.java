/*
 * Two views share one presenter contract. View receives course-package pages and a token paired
 * with a name, and OfflineView receives offline course lists. Each view has its own onFailed, and
 * the presenter declares the requests for both.
 */
package com.selmelin.student.contract;

import com.selmelin.student.base.BasePresenter;
import com.selmelin.student.base.BaseView;
import com.selmelin.student.data.module.GroupCoursePackageBean;
import com.selmelin.student.data.module.OfflineCourseBean;

import java.util.List;

public interface JGCourseContract {

    interface View extends BaseView {
        void querySuccess(List<GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage> teamCourse);

        void onFailed(int code, String msg);

        void getBjyTokenSuccess(String qsyName, String token);
    }

    interface OfflineView extends BaseView {
        void queryOfflineCourseSuccess(List<OfflineCourseBean.StudentOfflineCourse> offlineCourse);

        void onFailed(int code, String msg);
    }

    /**
     * Named in lower case. queryGroupCoursePackage filters by grade, subject, keyword and isMonth.
     * The two offline queries are paged by pageNum and pageSize, and only queryOfflineCourse also
     * filters by grade and subject.
     */
    interface presenter extends BasePresenter {
        /**
         * 查询团课（精品课程）
         */
        void queryGroupCoursePackage(String matchGrade, String matchSubject,String keyword,boolean isMonth,int pageNum,int pageSize);

        /**
         * 获取百家云登录信息
         */
        void getBjyToken(String qsyName);

        /**
         * 查询我的线下课程
         * @param pageNum
         * @param pageSize
         */
        void queryMyOfflineCourse(int pageNum,int pageSize);

        /**
         * 查询线下课程
         * @param pageNum
         * @param pageSize
         */
        void queryOfflineCourse(String matchGrade, String matchSubject,int pageNum,int pageSize);

    }

}
