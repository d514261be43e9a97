/*
 * Presenter for an education-group details screen that sends follow, detail and share requests
 * through the HttpManager singleton and passes the results to the attached view. Every callback
 * checks mView first, so replies that arrive after detachView are dropped. attachView must receive
 * a JGDetailsContract.View, or the cast throws. Detail and share replies are parsed with Gson into
 * beans, and only their data part goes to the view.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import com.selmelin.student.base.BaseView;
import com.selmelin.student.contract.JGDetailsContract;
import com.selmelin.student.data.module.EduGroupDetailBean;
import com.selmelin.student.data.module.ShareBean;
import com.selmelin.student.injection.scope.ActivityContext;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;

import javax.inject.Inject;

public class JGDetailsPresenter implements JGDetailsContract.presenter {

    private Context mContext;
    /**
     * Null until attachView runs and again after detachView. Callbacks read it when the reply
     * arrives, not when the request is sent.
     */
    private JGDetailsContract.View mView;

    @Inject
    public JGDetailsPresenter(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public void followEduGroup(String eduGroupId, final boolean type) {
        HttpManager.getInstance(mContext).followEduGroup(eduGroupId, type, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    mView.followEduGroupSuccess(type);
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
    public void getGroupDetail(String eduGroupId) {
        HttpManager.getInstance(mContext).getGroupDetail(eduGroupId, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    EduGroupDetailBean bean = GsonUtil.getGson().fromJson(result, EduGroupDetailBean.class);
                    mView.getGroupDetailSuccess(bean.getData());
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (mView != null) {
                    // Detail failures go to onDetailFailed rather than onFailed, so the view can
                    // tell a failed page load apart from a failed follow or share.
                    mView.onDetailFailed(errorCode, errorMsg);
                }
            }
        });
    }

    @Override
    public void shareGroupDetail(String eduGroupId) {
        HttpManager.getInstance(mContext).shareGroupDetail(eduGroupId, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // Parsing runs before the view check, so a reply is still parsed after detachView
                // even though nothing is shown.
                ShareBean bean = GsonUtil.getGson().fromJson(result, ShareBean.class);
                if (mView != null) {
                    mView.shareGroupDetailSuccess(bean.getData());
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
        mView = (JGDetailsContract.View) view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
