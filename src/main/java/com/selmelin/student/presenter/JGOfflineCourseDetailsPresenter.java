/*
 * Presenter that fetches the details of one offline course through HttpManager, parses the JSON
 * reply with Gson and passes its data part to the attached view. Replies that arrive while no view
 * is attached are ignored, and a reply is parsed only when a view is present. attachView casts to
 * JGOfflineCourseDetailsContract.View, so any other BaseView fails there.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import com.selmelin.student.base.BaseView;
import com.selmelin.student.contract.JGOfflineCourseDetailsContract;
import com.selmelin.student.data.module.OfflineCourseDetailsBean;
import com.selmelin.student.injection.scope.ActivityContext;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;

import javax.inject.Inject;

public class JGOfflineCourseDetailsPresenter implements JGOfflineCourseDetailsContract.presenter  {

    private Context mContext;
    private JGOfflineCourseDetailsContract.View mView;

    @Inject
    public JGOfflineCourseDetailsPresenter(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public void getOfflineCourseDetail(String groupId) {
        // Failures reach the view through onFailed, with the server's code and message passed on
        // unchanged.
        HttpManager.getInstance(mContext).getOfflineCourseDetail(groupId, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    OfflineCourseDetailsBean bean = GsonUtil.getGson().fromJson(result, OfflineCourseDetailsBean.class);
                    mView.getOfflineCourseDetailSuccess(bean.getData());
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (mView != null) {
                    mView.onFailed(errorCode, errorMsg);
                }
            }
        });
    }


    @Override
    public void attachView(BaseView view) {
        mView = (JGOfflineCourseDetailsContract.View) view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
