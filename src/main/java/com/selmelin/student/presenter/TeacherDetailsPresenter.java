/*
 * Shows one teacher's details, lets the student follow or unfollow that teacher, and fetches share
 * data. getTeacherDetails and shareTeacherDetail parse their JSON bodies into beans. addFollow and
 * cancelFollow ignore the body and only signal success. Every failure from the four requests goes
 * to the same failed(code, msg) callback, and only while a view is attached.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import com.selmelin.student.base.BaseView;
import com.selmelin.student.contract.TeacherDetailsContract;
import com.selmelin.student.data.module.ShareBean;
import com.selmelin.student.data.module.TeacherDetailsBean;
import com.selmelin.student.injection.scope.ActivityContext;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;

import javax.inject.Inject;

public class TeacherDetailsPresenter implements TeacherDetailsContract.presenter {
    private final Context context;
    /**
     * Null until attachView and after detachView; each callback checks it before use.
     */
    private  TeacherDetailsContract.View mView;
    @Inject
    public TeacherDetailsPresenter(@ActivityContext Context context) {
        this.context = context;
    }

    @Override
    public void getTeacherDetails(String teacherId) {
        HttpManager.getInstance(context).getTeacherDetails(teacherId, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if(mView != null){
                    // Parsed only when a view is attached, unlike shareTeacherDetail, which parses
                    // first.
                    TeacherDetailsBean teacherDetailsBean = GsonUtil.getGson().fromJson(result, TeacherDetailsBean.class);
                    mView.getTeacherDetailsSuccess(teacherDetailsBean.getData());
                }
            }

            @Override
            public void onReqFailed(int code, String msg) {
                if(mView != null){
                    mView.failed(code,msg);
                }
            }
        });
    }

    @Override
    public void addFollow(String teacherId) {
        HttpManager.getInstance(context).addFollow(teacherId, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {

                if(mView != null){
                    // The response body is not read, so any successful response counts as
                    // followed.
                    mView.addFollowSuccess();
                }
            }

            @Override
            public void onReqFailed(int code, String msg) {
                if(mView != null){
                    mView.failed(code,msg);
                }
            }
        });
    }

    @Override
    public void cancelFollow(String teacherDetailsBeanId) {
        // The id received is passed to the unfollow request unchanged.
        HttpManager.getInstance(context).cancelFollow(teacherDetailsBeanId, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {


                if(mView != null){
                    // As with addFollow, the body is ignored.
                    mView.cancelFollowSuccess();
                }

            }

            @Override
            public void onReqFailed(int code, String msg) {
                if(mView != null){
                    mView.failed(code,msg);
                }
            }
        });
    }

    @Override
    public void shareTeacherDetail(String id) {
        HttpManager.getInstance(context).shareTeacherDetail(id, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {


                // Parsed before the view check, so parsing runs even after detach.
                ShareBean shareBean = GsonUtil.getGson().fromJson(result, ShareBean.class);
                if(mView != null){
                    mView.shareTeacherDetailSuccess(shareBean.getData());
                }
            }

            @Override
            public void onReqFailed(int code, String msg) {
                if(mView != null){
                    mView.failed(code,msg);
                }
            }
        });
    }


    @Override
    public void attachView(BaseView mView) {
        // A BaseView that does not implement TeacherDetailsContract.View fails at this cast.
        this.mView = (TeacherDetailsContract.View) mView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
}
