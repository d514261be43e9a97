/*
 * Searches teachers by keyword, one page at a time, for a TeacherRecContract.View. It calls the
 * same HttpManager.queryTeacher as MeFollowedPresenter, but with the caller's keyword and false as
 * the flag. Results and failures reach the view only while it is attached, and failures also show
 * a toast.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import com.selmelin.student.base.BaseView;
import com.selmelin.student.contract.TeacherRecContract;
import com.selmelin.student.data.module.TeacherListBean;
import com.selmelin.student.injection.scope.ActivityContext;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.ToastUtil;

import javax.inject.Inject;

public class TeacherRecPresenter implements TeacherRecContract.presenter {
    private TeacherRecContract.View mView;
    private Context mContext;

    @Inject
    public TeacherRecPresenter(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public void queryTeacher(String keyword, int pageNum, int pageSize) {
        // The argument order is pageNum, pageSize, keyword, flag; MeFollowedPresenter passes an
        // empty keyword with true here.
        HttpManager.getInstance(mContext).queryTeacher(pageNum, pageSize, keyword, false, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {

                if (mView != null){
                    // Parsing is skipped when no view is attached.
                    TeacherListBean teacherListBean = GsonUtil.getGson().fromJson(result, TeacherListBean.class);
                    mView.queryTeacherSuccess(teacherListBean.getData().getTeacherList());
                }

            }

            @Override
            public void onReqFailed(int code, String msg) {

                if (mView != null){
                    mView.failed(code, msg);
                    // The toast follows the view callback, the reverse of MeFollowedPresenter's
                    // order; both happen only while a view is attached.
                    ToastUtil.showShort(mContext, msg);
                }

            }
        });
    }


    @Override
    public void attachView(BaseView baseView) {
        this.mView = (TeacherRecContract.View) baseView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
}
