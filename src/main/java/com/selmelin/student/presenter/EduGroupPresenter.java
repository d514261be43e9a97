/*
 * Fetches a page of groups that match a keyword and area, and passes the decoded group list to the
 * attached view, which attachView sets and detachView clears. A failure goes to the view's
 * onFailed and is also shown as a toast, but only while a view is attached.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import com.selmelin.student.base.BaseView;
import com.selmelin.student.contract.EduGroupContract;
import com.selmelin.student.data.module.EduGroupBean;
import com.selmelin.student.injection.scope.ActivityContext;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.ToastUtil;

import javax.inject.Inject;

public class EduGroupPresenter implements EduGroupContract.presenter{

    private Context mContext;
    private EduGroupContract.View mView;

    @Inject
    public EduGroupPresenter(@ActivityContext Context context) {
        mContext = context;
    }

    @Override
    public void queryEduGroup(String keyword, String areaId, int page, int pageSize) {
        // The third argument is always false here; callers cannot change it through this
        // presenter.
        HttpManager.getInstance(mContext).queryEduGroup(keyword,areaId,false,page,pageSize, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if(mView!=null) {
                    EduGroupBean eduGroupBean = GsonUtil.getGson().fromJson(result, EduGroupBean.class);
                    mView.queryEduGroupSuccess(eduGroupBean.getData().getGroupList());
                }
            }

            @Override
            public void onReqFailed(int failCode, String errorMsg) {
                if (mView != null) {
                    mView.onFailed(failCode, errorMsg);
                    // The toast sits inside the view check, so a failure after detachView shows
                    // nothing.
                    ToastUtil.showShort(mContext,errorMsg);
                }
            }
        });
    }

    @Override
    public void attachView(BaseView view) {
        mView = (EduGroupContract.View) view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
