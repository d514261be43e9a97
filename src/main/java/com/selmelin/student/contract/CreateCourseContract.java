package com.selmelin.student.contract;

import com.selmelin.student.base.BasePresenter;
import com.selmelin.student.base.BaseView;
import com.selmelin.student.data.module.CourseOrderDetailsBean;
import com.selmelin.student.data.module.HourCourseBean;

import java.util.List;

/**
 * Contract for choosing course dates and reserving seats.
 */
public interface CreateCourseContract {
    interface View extends BaseView {
        void onReqFailed(int code, String msg);

        /**
         * The date comes back with the hours so the view can match them to the day it asked for.
         */
        void queryDateCourse(String date, List<HourCourseBean.HourCourse> hourCourses);

        /**
         * Year and month come back with the data so the view can match it to the month it asked
         * for.
         */
        void queryCalendarCourseSuccess(int year, int month, List<Integer> calendar);

        /**
         * A seat reservation returns the order details.
         */
        void occupyCourse(CourseOrderDetailsBean orderVo);
    }


    /**
     * occupyCourse reserves several calendar entries in one request, given as a list of ids.
     */
    interface Presenter extends BasePresenter {
        /**
         * 参加计划名额单个课程
         */
        void queryDateCourse(String coachId,String date);

        /**
         * 查询包月课表
         */
        void queryCalendarCourse( String coachId,int year, int month);

        /**
         * 占座位
         */
        void occupyCourse(List<Long> calendarId);
    }
}
