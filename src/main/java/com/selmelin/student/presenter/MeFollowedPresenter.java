/*
 * Loads the followed teachers and the education groups for two separate views that share one
 * presenter. getTeacherList feeds TeacherView and queryEduGroup feeds EduView. Each view is
 * attached by its own method, attachView or attachEduView, while detachView clears both. Paging
 * values come straight from the caller, and a response is dropped if its view is not attached when
 * it arrives.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import com.selmelin.student.base.BaseView;
import com.selmelin.student.contract.MeFollowedContract;
import com.selmelin.student.data.module.EduGroupBean;
import com.selmelin.student.data.module.TeacherListBean;
import com.selmelin.student.injection.scope.ActivityContext;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.ToastUtil;

import javax.inject.Inject;

public class MeFollowedPresenter implements MeFollowedContract.Presenter {
    private final Context context;
    /**
     * Set by attachView.
     */
    private MeFollowedContract.TeacherView mTeacherView;
    /**
     * Set only by attachEduView, not by the contract's attachView.
     */
    private MeFollowedContract.EduView mEduView;
    @Inject
    public MeFollowedPresenter(@ActivityContext Context context) {
        this.context = context;
    }
    @Override
    public void getTeacherList(int pageNum, int pageSize) {
        // The empty string and true are passed unchanged on every call; pageNum and pageSize go
        // through as given, so tracking pages is up to the caller.
        HttpManager.getInstance(context).queryTeacher(pageNum, pageSize, "", true, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // Parsed before the view check, so parsing happens even when the result will be
                // dropped.
                TeacherListBean teacherListBean = GsonUtil.getGson().fromJson(result, TeacherListBean.class);
                if(mTeacherView != null) {
                    mTeacherView.showTeacherList(teacherListBean.getData().getTeacherList());
                }
            }

            @Override
            public void onReqFailed(int code, String msg) {
                if(mTeacherView != null) {
                    // The toast is shown only while a teacher view is attached, and before the
                    // failure is forwarded.
                    ToastUtil.showShort(context, msg);
                    mTeacherView.onFailed(code, msg);
                }
            }
        });
    }

    @Override
    public void queryEduGroup(int pageNum, int pageSize) {
        HttpManager.getInstance(context).queryEduGroup("", "", true, pageNum, pageSize, new ReqCallBack<String>() {

            @Override
            public void onReqSuccess(String result) {

                // Unlike getTeacherList, parsing is skipped entirely when no EduView is attached.
                if(mEduView != null){
                    EduGroupBean eduGroupBean = GsonUtil.getGson().fromJson(result, EduGroupBean.class);
                    mEduView.queryEduGroupSuccess(eduGroupBean.getData().getGroupList());
                }

            }

            @Override
            public void onReqFailed(int code, String msg) {

                if(mEduView != null){
                    mEduView.onFailed(code, msg);
                }

            }
        });
    }


    @Override
    public void attachView(BaseView mView) {
        this.mTeacherView = (MeFollowedContract.TeacherView) mView;
    }
    /**
     * Needed in addition to attachView; without it, education group results and failures are
     * discarded.
     */
    public void attachEduView(BaseView mView) {
        this.mEduView = (MeFollowedContract.EduView) mView;
    }
    @Override
    public void detachView() {
        this.mTeacherView = null;
        this.mEduView = null;
    }

}
