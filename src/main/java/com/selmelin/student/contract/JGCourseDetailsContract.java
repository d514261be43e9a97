/*
 * Detail-screen contract. The presenter loads course-package pages, a group's detail, a login URL,
 * a teacher's detail and a token, and buys a package from a result string. The view has
 * onDetailFailed as well as onFailed, and after a purchase it receives the balance as a double.
 */
package com.selmelin.student.contract;

import com.selmelin.student.base.BasePresenter;
import com.selmelin.student.base.BaseView;
import com.selmelin.student.data.module.EduGroupBean;
import com.selmelin.student.data.module.GroupCoursePackageBean;
import com.selmelin.student.data.module.TeacherDetailsBean;

import java.util.List;

public interface JGCourseDetailsContract {

    interface View extends BaseView {

        void querySuccess(List<GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage> teamCourse);

        void onFailed(int code, String msg);

        void onDetailFailed(int code, String msg);

        /**
         * The login URL arrives together with a user ID as a second string.
         */
        void getQSYLoginUrlSuccess(String loginUrl,String userId);

        void getTeacherDetailsSuccess(TeacherDetailsBean.DataBean teacherInfo);

        void getGroupDetailSuccess(EduGroupBean.EduGroupPage.EduGroup teamCourseDetails);

        void getBjyTokenSuccess(String qsyName, String token);

        /**
         * Only the resulting balance comes back; the view gets no order data from the purchase.
         */
        void buyCoursePackageSuccess(double balance);
    }

    /**
     * Named in lower case and extends the raw BasePresenter. Each request takes a single string
     * except queryGroupCoursePackage, which also takes two paging ints.
     */
    interface presenter extends BasePresenter {
        /**
         * 查询
         * @param grade
         * @param subject
         * @param pageNum
         * @param pageSize
         */
        void queryGroupCoursePackage(String grade,String subject, int pageNum, int pageSize);

        /**
         * 查询团课详情
         * @param trainrecordId
         */
        void getGroupDetail(String trainrecordId);

        /**
         * 获取回放登录地址
         * @param coursewareId
         */
        void getQSYLoginUrl(String coursewareId);

        /**
         * 查询老师详情
         * @param teacherId
         */
        void getTeacherDetail(String teacherId);

        /**
         * 获取百家云登录信息
         */
        void getBjyToken(String qsyName);

        /**
         * 购买团课
         * @param result
         */
        void buyCoursePackage(String result);
    }

}
