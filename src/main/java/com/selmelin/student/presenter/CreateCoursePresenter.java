/*
 * Turns course-selection requests into HttpManager calls and hands the decoded replies to the
 * attached view. attachView stores the view and detachView clears it. Each callback checks that
 * field, so replies that arrive after detach are dropped. The calendar and day queries echo their
 * request arguments back, so the view can tell which request a reply belongs to.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import com.selmelin.student.base.BaseView;
import com.selmelin.student.contract.CreateCourseContract;
import com.selmelin.student.data.module.CalendarCourseBean;
import com.selmelin.student.data.module.CourseOrderDetailsBean;
import com.selmelin.student.data.module.HourCourseBean;
import com.selmelin.student.injection.scope.ActivityContext;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 选课
 */

public class CreateCoursePresenter implements CreateCourseContract.Presenter{

    private Context mContext;
    private CreateCourseContract.View mView;

    @Inject
    public CreateCoursePresenter(@ActivityContext Context context) {
        mContext = context;
    }


    @Override
    public void occupyCourse(List<Long> lessonIdList) {
        HttpManager.getInstance(mContext).occupyCourse(lessonIdList, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // The reply is decoded before the view check, so it is parsed even when no view is
                // attached.
                CourseOrderDetailsBean orderDetailsBean = GsonUtil.getGson().fromJson(result,CourseOrderDetailsBean.class);
                if(mView != null) {
                    mView.occupyCourse(orderDetailsBean);
                }
            }

            @Override
            public void onReqFailed(int failCode, String errorMsg) {
                if(mView != null) {
                    mView.onReqFailed(failCode, errorMsg);
                }
            }
        });
    }

    @Override
    public void queryDateCourse(String gradeId, final String date) {
        HttpManager.getInstance(mContext).queryDateCourse(gradeId, date, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if(mView != null) {
                    HourCourseBean calendarCourseBean = GsonUtil.getGson().fromJson(result,HourCourseBean.class);
                    // date is the caller's argument, not a value from the reply, so a late answer
                    // for an earlier day still reaches the view labelled with that day.
                    mView.queryDateCourse(date, calendarCourseBean.getData());
                }
            }

            @Override
            public void onReqFailed(int failCode, String errorMsg) {
                if(mView != null) {
                    mView.onReqFailed(failCode, errorMsg);
                }
            }
        });
    }

    @Override
    public void queryCalendarCourse(String gradeId, final int year, final int month) {
        HttpManager.getInstance(mContext).queryCalendarCourse(gradeId, year, month, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if(mView != null) {
                    CalendarCourseBean calendarCourseBean = GsonUtil.getGson().fromJson(result,CalendarCourseBean.class);
                    // year and month are likewise the requested values, which lets the view match
                    // a reply to the month it asked for.
                    mView.queryCalendarCourseSuccess(year, month, calendarCourseBean.getData());
                }
            }

            @Override
            public void onReqFailed(int failCode, String errorMsg) {
                if(mView != null) {
                    mView.onReqFailed(failCode, errorMsg);
                }
            }
        });
    }

    @Override
    public void attachView(BaseView view) {
        // The cast throws ClassCastException when the view does not implement
        // CreateCourseContract.View, so a wrong view fails at attach rather than at the first
        // reply.
        mView = (CreateCourseContract.View) view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
