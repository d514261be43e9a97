/*
 * Supplies the course home screen with subject images, banners, live sessions, a paged teacher
 * list, course packages and open courses. Each is fetched with one HttpManager request and parsed
 * with GsonUtil's shared Gson. Results go to view callbacks named after each query. Most failures
 * go to the view's generic failed callback, while course-package and open-course failures have
 * their own. The view is set by attachView and cleared by detachView, and every callback checks it
 * before use, so responses arriving after detach reach no view.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import com.selmelin.student.base.BaseView;
import com.selmelin.student.contract.CourseContract;
import com.selmelin.student.data.module.BannerBean;
import com.selmelin.student.data.module.GbCoursePackageBean;
import com.selmelin.student.data.module.GroupCoursePackageBean;
import com.selmelin.student.data.module.LiveBean;
import com.selmelin.student.data.module.SubjectImgBean;
import com.selmelin.student.data.module.TeacherListBean;
import com.selmelin.student.injection.scope.ActivityContext;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.ToastUtil;

import java.util.List;

import javax.inject.Inject;

public class CoursePresenter implements CourseContract.Presenter {
    private CourseContract.View mView;
    private Context mContext;

    @Inject
    public CoursePresenter(@ActivityContext Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void querySubjectImage() {
        HttpManager.getInstance(mContext)
                .querySubjectImage(new ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        // The body is parsed before the view check, so it is parsed even after
                        // detach; the whole SubjectImgBean is passed on.
                        SubjectImgBean subjectImgBean = GsonUtil.getGson().fromJson(result, SubjectImgBean.class);
                        if (mView != null) {
                            mView.querySubjectImage(subjectImgBean);
                        }
                    }
                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        // On failure only a toast is shown, and only while a view is attached; the
                        // view gets no failure callback for this query.
                        if (mView != null){
                            ToastUtil.showShort(mContext,errorMsg);
                        }
                    }
                });
    }

    @Override
    public void queryBanner() {
        HttpManager.getInstance(mContext)
                .queryBanner(new ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        // This body is also parsed before the view check; the whole BannerBean
                        // reaches the view.
                        BannerBean bannerBean = GsonUtil.getGson().fromJson(result, BannerBean.class);
                        if (mView != null) {
                            mView.queryBannerSuccess(bannerBean);
                        }
                    }
                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        if (mView != null){
                            // Banner, live and teacher failures share the generic failed callback,
                            // so the callback itself does not say which query failed.
                            mView.failed(errorCode,errorMsg);
                        }
                    }
                });
    }

    @Override
    public void queryLive() {
        HttpManager.getInstance(mContext)
                .queryLive(new ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        if (mView != null) {
                            LiveBean liveBean = GsonUtil.getGson().fromJson(result, LiveBean.class);
                            // The live list is the data field itself, passed on without filtering.
                            List<LiveBean.Live> liveList = liveBean.getData();
                            mView.queryLiveSuccess(liveList);
                        }
                    }
                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        if (mView != null){
                            mView.failed(errorCode,errorMsg);
                        }
                    }
                });
    }

    @Override
    public void queryTeacher(String subject,int page,int pageSize) {
        HttpManager.getInstance(mContext)
                .queryTeacher(page,pageSize,subject,false,new ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        if (mView != null) {
                            TeacherListBean teacherListBean = GsonUtil.getGson().fromJson(result, TeacherListBean.class);
                            // Only the teacher list inside the data object reaches the view.
                            mView.queryTeacherSuccess(teacherListBean.getData().getTeacherList());
                        }
                    }
                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        if (mView != null){
                            mView.failed(errorCode,errorMsg);
                        }
                    }
                });
    }

    @Override
    public void queryCoursePackage() {
        HttpManager.getInstance(mContext)
                .queryCoursePackage("3","2", new ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        if (mView != null){
                            GroupCoursePackageBean groupCoursePackageBean = GsonUtil.getGson().fromJson(result, GroupCoursePackageBean.class);
                            mView.queryCoursePackageSuccess(groupCoursePackageBean.getData().getPackageList());
                        }
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        if (mView != null){
                            mView.queryCoursePackageFailed(errorCode,errorMsg);
                        }
                    }
                });
    }

    @Override
    public void queryOpenCourse() {
        HttpManager.getInstance(mContext)
                .queryOpenCourse(new ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        if (mView != null) {
                            // The same open-course request is read here as GbCoursePackageBean,
                            // and its data field goes to the view directly.
                            // CoachCardDetailsPresenter reads it as OpenCourseBean instead.
                            GbCoursePackageBean gbCoursePackageBean = GsonUtil.getGson().fromJson(result, GbCoursePackageBean.class);
                            mView.queryOpenCourseSuccess(gbCoursePackageBean.getData());
                        }
                    }
                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        if (mView != null){
                            mView.queryOpenCourseFailed(errorCode,errorMsg);
                        }
                    }
                });
    }
    @Override
    public void attachView(BaseView baseView) {
        // Unchecked cast: the attached view must implement CourseContract.View.
        mView = (CourseContract.View) baseView;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
