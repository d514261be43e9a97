/*
 * Serves two views at once. Package listing and class tokens report to the view set by attachView,
 * while both offline-course queries report to a second view set by attachOfflineView. Each view
 * has its own attach and detach pair, so one can be detached without silencing the other, and each
 * callback checks only the view it reports to. Failures go to that view's onFailed and are shown
 * as a toast while it is attached.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import com.selmelin.student.base.BaseView;
import com.selmelin.student.contract.JGCourseContract;
import com.selmelin.student.data.module.GroupCoursePackageBean;
import com.selmelin.student.data.module.OfflineCourseBean;
import com.selmelin.student.injection.scope.ActivityContext;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.ToastUtil;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class JGCoursePresenter implements JGCourseContract.presenter {

    private Context mContext;
    private JGCourseContract.View mView;
    /**
     * This field is independent of mView, so a presenter that has only had attachView called drops
     * every offline-course reply.
     */
    private JGCourseContract.OfflineView mOfflineView;

    @Inject
    public JGCoursePresenter(@ActivityContext Context mContext) {
        this.mContext = mContext;
    }

    public void attachOfflineView(BaseView view) {
        // Casts in the same way as attachView, so the view must implement
        // JGCourseContract.OfflineView or this throws ClassCastException.
        mOfflineView = (JGCourseContract.OfflineView)view;
    }

    public void detachOfflineView() {
        mOfflineView = null;
    }

    @Override
    public void queryGroupCoursePackage(String keyword, String isBuy, String groupId, boolean filterFlag, int page, int pageSize) {
        // All six arguments pass straight through; JGCourseDetailsPresenter makes the same request
        // with two of them fixed.
        HttpManager.getInstance(mContext).queryGroupCoursePackage(keyword,isBuy, groupId,filterFlag,page,pageSize, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    GroupCoursePackageBean groupCoursePackageBean = GsonUtil.getGson().fromJson(result, GroupCoursePackageBean.class);
                    // Only the package list inside data reaches the view.
                    mView.querySuccess(groupCoursePackageBean.getData().getPackageList());
                }
            }

            @Override
            public void onReqFailed(int failCode, String errorMsg) {
                if (mView != null) {
                    mView.onFailed(failCode, errorMsg);
                    ToastUtil.showShort(mContext,errorMsg);
                }
            }
        });
    }

    @Override
    public void queryOfflineCourse(String keyword, String directoryId, int page, int pageSize) {
        HttpManager.getInstance(mContext).queryOfflineCourse(keyword,directoryId,page,pageSize, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if(mOfflineView!=null) {
                    OfflineCourseBean offlineCourseBean = GsonUtil.getGson().fromJson(result, OfflineCourseBean.class);
                    // Both offline queries end in this same call with the same bean type, so a
                    // view that issues both must track which one it asked for last.
                    mOfflineView.queryOfflineCourseSuccess(offlineCourseBean.getData());
                }
            }

            @Override
            public void onReqFailed(int failCode, String errorMsg) {
                if (mOfflineView != null) {
                    mOfflineView.onFailed(failCode, errorMsg);
                    ToastUtil.showShort(mContext,errorMsg);
                }
            }
        });
    }

    @Override
    public void queryMyOfflineCourse(int page, int pageSize) {
        // Unlike queryOfflineCourse, this sends no keyword or directory, only paging.
        HttpManager.getInstance(mContext).queryMyOfflineCourse(page,pageSize, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if(mOfflineView!=null) {
                    OfflineCourseBean offlineCourseBean = GsonUtil.getGson().fromJson(result, OfflineCourseBean.class);
                    mOfflineView.queryOfflineCourseSuccess(offlineCourseBean.getData());
                }
            }

            @Override
            public void onReqFailed(int failCode, String errorMsg) {
                if (mOfflineView != null) {
                    mOfflineView.onFailed(failCode, errorMsg);
                    ToastUtil.showShort(mContext,errorMsg);
                }
            }
        });
    }

    @Override
    public void getBjyToken(final String classId) {
        HttpManager.getInstance(mContext).getBjyToken(classId, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                String token="";
                try {
                    // A body that is not a JSON object is reported through onFailed; a missing
                    // data field gives an empty token.
                    if(mView!=null) {
                        JSONObject jsonObject = new JSONObject(result);
                        token = jsonObject.optString("data");
                        mView.getBjyTokenSuccess(classId,token);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if(mView!=null){
                        // The code -1 tells the view that the token reply could not be parsed, as
                        // opposed to a failed request.
                        mView.onFailed(-1,e.getMessage());
                    }
                }
            }

            @Override
            public void onReqFailed(int failCode, String errorMsg) {
                if(mView!=null){
                    mView.onFailed(failCode,errorMsg);
                    // This token failure also shows a toast, whereas the same failure in
                    // JGCourseDetailsPresenter only calls onFailed.
                    ToastUtil.showShort(mContext,errorMsg);
                }
            }
        });
    }

    @Override
    public void attachView(BaseView view) {
        // Throws ClassCastException when the view does not implement JGCourseContract.View.
        mView = (JGCourseContract.View) view;
    }

    @Override
    public void detachView() {
        // Clears only the main view; detachOfflineView must be called separately to stop offline
        // replies.
        mView = null;
    }
}
