/*
 * Course home contract. Six presenter queries load course packages, open courses, a banner,
 * today's live items, teachers and subject images, and the view has a success callback for each.
 * Open courses arrive as GbCoursePackageBean items. The course-package and open-course queries
 * have their own failure callbacks, and the view also has one general failed callback.
 */
package com.selmelin.student.contract;

import com.selmelin.student.base.BasePresenter;
import com.selmelin.student.base.BaseView;
import com.selmelin.student.data.module.BannerBean;
import com.selmelin.student.data.module.GbCoursePackageBean;
import com.selmelin.student.data.module.GroupCoursePackageBean;
import com.selmelin.student.data.module.LiveBean;
import com.selmelin.student.data.module.SubjectImgBean;
import com.selmelin.student.data.module.TeacherListBean;

import java.util.List;

public interface CourseContract {
    interface View extends BaseView {
        void failed(int code, String msg);

        void queryCoursePackageFailed(int code, String msg);

        void queryCoursePackageSuccess(List<GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage> teamCourse);

        void queryOpenCourseSuccess(List<GbCoursePackageBean.GbCoursePackage> openCourse);

        void queryOpenCourseFailed(int code, String msg);

        void queryBannerSuccess(BannerBean banner);

        void queryLiveSuccess(List<LiveBean.Live> live);

        void queryTeacherSuccess(List<TeacherListBean.DataBean.TeacherDeta> teacher);

        void querySubjectImage(SubjectImgBean subject);
    }


    /**
     * Extends the raw BasePresenter. queryTeacher is the only paged request and is filtered by a
     * subject ID; the other queries take no arguments.
     */
    interface Presenter extends BasePresenter {
        /**
         * 查询团课
         */
        void queryCoursePackage();

        /**
         * 查询公开课
         */
        void queryOpenCourse();

        /**
         * 查询banner
         */
        void queryBanner();

        /**
         * 今日直播
         */
        void queryLive();

        /**
         * 精品讲师
         */
        void queryTeacher(String subjectId,int pageNum,int pageSize);

        /**
         * 查询学科封面照片
         */
        void querySubjectImage();
    }
}
