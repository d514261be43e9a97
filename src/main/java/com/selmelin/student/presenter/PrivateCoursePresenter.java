/*
 * Runs four requests about one open course: loading its details, signing up, entering and fetching
 * share data. Each success is parsed and forwarded to the attached view. Failures go to
 * onReqFailed, except for enterOpenCourse, whose failures go to enterReqFailed. Signup reads the
 * response's numeric "data" member as a balance instead of mapping it to a bean. The view is set
 * by attachView and cleared by detachView.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import com.selmelin.student.base.BaseView;
import com.selmelin.student.contract.PrivateCourseContract;
import com.selmelin.student.data.module.OpenCourseDetailBean;
import com.selmelin.student.data.module.ShareBean;
import com.selmelin.student.injection.scope.ActivityContext;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;

import javax.inject.Inject;

import org.json.JSONObject;

public class PrivateCoursePresenter implements PrivateCourseContract.Presenter {
    /**
     * Null until attachView and after detachView; each callback checks it before use.
     */
    private PrivateCourseContract.View mView;
    private Context mContext;

    @Inject
    public PrivateCoursePresenter(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public void getOpenCourseDetail(String id) {
        HttpManager.getInstance(mContext).getOpenCourseDetail(id, new ReqCallBack<String>() {

            @Override
            public void onReqSuccess(String result) {

                // Parsed before the view check, so parsing runs even after detach.
                OpenCourseDetailBean openCourseDetailBean = GsonUtil.getGson().fromJson(result, OpenCourseDetailBean.class);
                if(mView != null) {
                    // Only the data part is passed on, whereas enterOpenCourseSuccess receives the
                    // whole bean.
                    mView.openCourseDetailSuccess(openCourseDetailBean.getData());
                }

            }

            @Override
            public void onReqFailed(int code, String msg) {
                if(mView != null) {
                    mView.onReqFailed(code, msg);
                }
            }
        });

    }

    @Override
    public void signupOpenCourse(String id, boolean flag) {
        HttpManager.getInstance(mContext).signupOpenCourse(id, flag, new ReqCallBack<String>() {

            @Override
            public void onReqSuccess(String result) {
                // A body that is not valid JSON is caught here and reported through onReqFailed.
                try {
                    JSONObject data = new JSONObject(result);
                    // optDouble returns NaN when "data" is missing or not numeric, so the view can
                    // receive NaN instead of an error.
                    double balance = data.optDouble("data");
                    if(mView != null) {
                        mView.signupOpenCourseSuccess(balance);
                    }

                }catch (Exception e){
                    if(mView != null) {
                        // The code -1 marks a failure to read the body locally, as opposed to a
                        // code from the request itself; the message can be null.
                        mView.onReqFailed(-1, e.getMessage());
                    }
                }

            }

            @Override
            public void onReqFailed(int code, String msg) {

                if(mView != null) {
                    mView.onReqFailed(code, msg);
                }
            }
        });

    }

    @Override
    public void enterOpenCourse(String id) {
        HttpManager.getInstance(mContext).enterOpenCourse(id, new ReqCallBack<String>() {

            @Override
            public void onReqSuccess(String result) {
                OpenCourseDetailBean openCourseDetailBean = GsonUtil.getGson().fromJson(result, OpenCourseDetailBean.class);

                if (mView != null) {
                    // The whole parsed bean is handed over, not just its data.
                    mView.enterOpenCourseSuccess(openCourseDetailBean);
                }
            }

            @Override
            public void onReqFailed(int code, String msg) {
                if(mView != null) {
                    // Enter failures use enterReqFailed, unlike every other request here.
                    mView.enterReqFailed(code, msg);
                }
            }
        });

    }

    @Override
    public void shareOpenCourseDetail(String id) {
        HttpManager.getInstance(mContext).shareOpenCourseDetail(id, new ReqCallBack<String>() {

            @Override
            public void onReqSuccess(String result) {

                // Parsed before the view check, as in getOpenCourseDetail.
                ShareBean shareBean = GsonUtil.getGson().fromJson(result, ShareBean.class);

                if (mView != null) {
                    mView.shareOpenCourseDetailSuccess(shareBean.getData());
                }
            }

            @Override
            public void onReqFailed(int code, String msg) {
                if(mView != null) {
                    mView.onReqFailed(code, msg);
                }
            }
        });

    }

    @Override
    public void attachView(BaseView baseView) {
        // A BaseView that does not implement PrivateCourseContract.View fails at this cast.
        this.mView = (PrivateCourseContract.View) baseView;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
}
