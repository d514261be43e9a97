/*
 * Backs a details screen for a group's course packages: listing packages, buying one, fetching a
 * token for a class id, group and teacher details, and a login URL. Every request goes through
 * HttpManager and reports to the view set by attachView; after detachView the callbacks drop
 * replies. Group and teacher detail failures go to onDetailFailed and all the others go to
 * onFailed. Parse errors in the token and login-URL replies are reported with code -1.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import com.selmelin.student.base.BaseView;
import com.selmelin.student.contract.JGCourseDetailsContract;
import com.selmelin.student.data.module.EduGroupDetailBean;
import com.selmelin.student.data.module.GroupCoursePackageBean;
import com.selmelin.student.data.module.TeacherDetailsBean;
import com.selmelin.student.injection.scope.ActivityContext;
import com.lib.common.constant.Constants;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.ToastUtil;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class JGCourseDetailsPresenter implements JGCourseDetailsContract.presenter {

    private Context mContext;
    private JGCourseDetailsContract.View mView;

    @Inject
    public JGCourseDetailsPresenter(@ActivityContext Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void queryGroupCoursePackage(String keyword, String groupId, int page, int pageSize) {
        // JGCoursePresenter takes the second and fourth arguments from its caller, but this method
        // fixes them, so callers choose only the keyword, the group and the paging.
        HttpManager.getInstance(mContext).queryGroupCoursePackage(keyword,"",groupId,false,page,pageSize, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if(mView!=null) {
                    GroupCoursePackageBean groupCoursePackageBean = GsonUtil.getGson().fromJson(result, GroupCoursePackageBean.class);
                    // Only the package list inside the reply's data wrapper is forwarded.
                    mView.querySuccess(groupCoursePackageBean.getData().getPackageList());
                }
            }

            @Override
            public void onReqFailed(int failCode, String errorMsg) {
                if (mView != null) {
                    mView.onFailed(failCode, errorMsg);
                    // This is the only failure path in this class that also shows a toast, and it
                    // does so only while a view is attached.
                    ToastUtil.showShort(mContext,errorMsg);
                }
            }
        });
    }

    @Override
    public void buyCoursePackage(String packageId) {
        HttpManager.getInstance(mContext).buyCoursePackage(packageId, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if(mView!=null) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(result);
                        // optDouble yields NaN when data is missing or cannot be read as a number,
                        // so the view can receive NaN as the price.
                        double auditionPrice = jsonObject.optDouble("data");
                        mView.buyCoursePackageSuccess(auditionPrice);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onReqFailed(int failCode, String errorMsg) {
                if(mView!=null){
                    mView.onFailed(failCode,errorMsg);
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
                    if(mView!=null) {
                        JSONObject jsonObject = new JSONObject(result);
                        // optString gives an empty string when data is absent, so the view may
                        // receive an empty token instead of a failure.
                        token = jsonObject.optString("data");
                        mView.getBjyTokenSuccess(classId,token);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if(mView!=null){
                        // The code -1 marks a reply that could not be parsed, which keeps it apart
                        // from the codes passed through onReqFailed.
                        mView.onFailed(-1,e.getMessage());
                    }
                }
            }

            @Override
            public void onReqFailed(int failCode, String errorMsg) {
                if(mView!=null){
                    mView.onFailed(failCode,errorMsg);
                }
            }
        });
    }

    @Override
    public void getGroupDetail(String groupId) {
        HttpManager.getInstance(mContext).getGroupDetail(groupId, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if(mView!=null) {
                    EduGroupDetailBean eduGroupDetailBean = GsonUtil.getGson().fromJson(result, EduGroupDetailBean.class);
                    // The whole data object goes to the view, unlike the list queries, which
                    // unwrap one field.
                    mView.getGroupDetailSuccess(eduGroupDetailBean.getData());
                }
            }

            @Override
            public void onReqFailed(int code, String message) {
                if(mView!=null){
                    mView.onDetailFailed(code,message);
                }
            }
        });
    }

    @Override
    public void getTeacherDetail(String teacherId) {
        HttpManager.getInstance(mContext).getTeacherDetails(teacherId, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if(mView!=null) {
                    TeacherDetailsBean teacherDetailsBean = GsonUtil.getGson().fromJson(result, TeacherDetailsBean.class);
                    mView.getTeacherDetailsSuccess(teacherDetailsBean.getData());
                }
            }

            @Override
            public void onReqFailed(int code, String message) {
                if(mView!=null){
                    mView.onDetailFailed(code,message);
                }
            }
        });
    }

    @Override
    public void getQSYLoginUrl(final String params) {
        // The request sends Constants.nickName as read at call time. params is not sent; it is
        // only handed back to the view with the URL.
        HttpManager.getInstance(mContext).getQSYLoginUrl(Constants.nickName, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if(mView!=null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String data = jsonObject.optString("data");
                        mView.getQSYLoginUrlSuccess(data,params);
                    } catch (Exception e) {
                        mView.onFailed(-1,e.getMessage());
                    }
                }
            }

            @Override
            public void onReqFailed(int failCode, String errorMsg) {
                if(mView!=null){
                    mView.onFailed(failCode,errorMsg);
                }
            }
        });
    }

    @Override
    public void attachView(BaseView view) {
        // Throws ClassCastException if the view does not implement JGCourseDetailsContract.View.
        mView = (JGCourseDetailsContract.View) view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
