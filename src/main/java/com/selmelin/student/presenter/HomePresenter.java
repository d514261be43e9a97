/*
 * Sends home-screen requests through HttpManager and routes each reply to the view attached with
 * attachView; detachView clears that view, and replies after that are dropped. Paging results
 * arrive as the decoded courseware list and sharing results as the decoded share data. Follow and
 * praise results arrive as bare success calls, which carry back the caller's arguments where the
 * view needs them.
 */
package com.selmelin.student.presenter;

import android.content.Context;
import android.widget.TextView;

import com.selmelin.student.base.BaseView;
import com.selmelin.student.contract.HomeContract;
import com.selmelin.student.data.module.BrushQuestionBean;
import com.selmelin.student.data.module.ShareBean;
import com.selmelin.student.injection.scope.ActivityContext;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.ToastUtil;

import javax.inject.Inject;

/**
 * Backs the home screen: courseware paging, sharing, follow and praise actions. Follow, unfollow,
 * praise and unpraise failures go to onFollowFailed, all other view failures to onFailed.
 */
public class HomePresenter implements HomeContract.Presenter{

    private Context mContext;
    private HomeContract.View mView;

    @Inject
    public HomePresenter(@ActivityContext Context context) {
        mContext = context;
    }



    @Override
    public void queryCourseware(int page, int pageSize) {
        HttpManager.getInstance(mContext).queryCourseware("",page,pageSize, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if(mView!=null){
                    BrushQuestionBean brushQuestionBean = GsonUtil.getGson().fromJson(result,BrushQuestionBean.class);
                    // The view gets just the courseware list from getData, not the wrapper bean.
                    mView.queryCourseware(brushQuestionBean.getData().getCoursewareList());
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
    public void shareCourseware(String coursewareId) {
        HttpManager.getInstance(mContext).shareCourseware(coursewareId, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // The reply is decoded before the view check, so it is parsed even when nothing is
                // attached.
                ShareBean shareBean =GsonUtil.getGson().fromJson(result, ShareBean.class);
                if(mView!=null) {
                    mView.shareCourseware(shareBean.getData());
                }
            }

            @Override
            public void onReqFailed(int failCode, String errorMsg) {
                // Unlike the other failure paths, this one never reaches the view. It only shows a
                // long toast, using the stored Context, and does so even after detachView.
                ToastUtil.showLong(mContext, errorMsg);
            }
        });
    }

    @Override
    public void addFollow(final BrushQuestionBean.DataBean.CoursewareListBean item, final TextView view) {
        HttpManager.getInstance(mContext).addFollow(item.getTeacherId(),new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if(mView!=null){
                    // The view receives the exact objects that were passed in, so it can update
                    // that TextView without looking it up.
                    mView.addFollowSuccess(item,view);
                }
            }

            @Override
            public void onReqFailed(int failCode, String errorMsg) {
                if(mView!=null){
                    mView.onFollowFailed(failCode,errorMsg);
                }
            }
        });
    }

    @Override
    public void cancelFollow(final BrushQuestionBean.DataBean.CoursewareListBean item, final TextView view) {
        HttpManager.getInstance(mContext).cancelFollow(item.getTeacherId(),new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if(mView!=null){
                    mView.cancelFollowSuccess(item,view);
                }
            }

            @Override
            public void onReqFailed(int failCode, String errorMsg) {
                if(mView!=null){
                    mView.onFollowFailed(failCode,errorMsg);
                }
            }
        });
    }

    @Override
    public void cancelPraise(String praiseId) {
        HttpManager.getInstance(mContext).cancelPraise(praiseId,new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView!=null){
                    mView.cancelPraiseSuccess();
                }
            }

            @Override
            public void onReqFailed(int failCode, String errorMsg) {
                if (mView!=null){
                    mView.onFollowFailed(failCode,errorMsg);
                }
            }
        });
    }

    @Override
    public void praise(String coursewareId) {
        HttpManager.getInstance(mContext).praise(coursewareId,new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView!=null){
                    mView.praiseSuccess();
                }
            }

            @Override
            public void onReqFailed(int failCode, String errorMsg) {
                if (mView!=null){
                    mView.onFollowFailed(failCode,errorMsg);
                }
            }
        });
    }

    @Override
    public void attachView(BaseView view) {
        // Because of this cast, a view that does not implement HomeContract.View fails at attach
        // time with ClassCastException.
        this.mView = (HomeContract.View) view;
    }

    @Override
    public void detachView() {
        this.mView = null;
    }
}
