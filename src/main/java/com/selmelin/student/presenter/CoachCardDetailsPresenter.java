/*
 * Fetches four kinds of data for the coach card details screen: course packages, open courses, the
 * student's own cards filtered by course type, and card types. Each method sends one HttpManager
 * request. On success it parses the JSON body with GsonUtil's shared Gson and passes the inner
 * list or data object to the matching view callback; failures go to a matching failed callback.
 * Every callback first checks that a view is still attached, so detachView silences late
 * responses.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import com.selmelin.student.base.BaseView;
import com.selmelin.student.contract.CoachCardDetailsContract;
import com.selmelin.student.data.module.CardTypeBean;
import com.selmelin.student.data.module.GroupCoursePackageBean;
import com.selmelin.student.data.module.OpenCourseBean;
import com.selmelin.student.data.module.StudentCardBean;
import com.selmelin.student.injection.scope.ActivityContext;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CoachCardDetailsPresenter implements CoachCardDetailsContract.Presenter{
    private CoachCardDetailsContract.View mView;
    private Context mContext;

    @Inject
    public CoachCardDetailsPresenter(@ActivityContext Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void queryCoursePackage() {
        HttpManager.getInstance(mContext)
                .queryCoursePackage("3","2", new ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        if (mView != null){
                            GroupCoursePackageBean groupCoursePackageBean = GsonUtil.getGson().fromJson(result, GroupCoursePackageBean.class);
                            // Only the package list inside the data object reaches the view.
                            mView.queryCoursePackageSuccess(groupCoursePackageBean.getData().getPackageList());
                        }
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        if (mView != null){
                            mView.queryCoursePackageFailed(errorCode,errorMsg);
                        }
                    }
                });
    }

    @Override
    public void queryOpenCourse() {
        HttpManager.getInstance(mContext)
                .queryOpenCourse(new ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        if (mView != null) {
                            // The open-course response is read as OpenCourseBean here, and only
                            // its course list is passed on.
                            OpenCourseBean openCourseBean = GsonUtil.getGson().fromJson(result, OpenCourseBean.class);
                            mView.queryOpenCourseSuccess(openCourseBean.getData().getCourseList());
                        }
                    }
                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        if (mView != null){
                            mView.queryOpenCourseFailed(errorCode,errorMsg);
                        }
                    }
                });
    }

    @Override
    public void queryMyCard(String courseType) {
        // Builds the card-type filter from the course type. For example, courseType "1" gives
        // ["1", "3"], while "2" gives ["2"]. A null courseType fails the equals check and yields a
        // one-element list holding null.
        List<String> cardType = new ArrayList<>();
        if ("1".equals(courseType)){
            cardType.add("1");
            cardType.add("3");
        }else {
            cardType.add(courseType);
        }
        HttpManager.getInstance(mContext)
                .queryMyCard(cardType,new ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        if (mView != null) {
                            StudentCardBean studentCardBean = GsonUtil.getGson().fromJson(result, StudentCardBean.class);
                            // Only the card list inside the data object reaches the view.
                            mView.queryMyCardSuccess(studentCardBean.getData().getCardList());
                        }
                    }
                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        if (mView != null){
                            mView.queryMyCardFailed(errorCode,errorMsg);
                            // Unlike the other failures here, this one also shows the server
                            // message as a toast, after the view callback.
                            ToastUtil.showShort(mContext,errorMsg);
                        }
                    }
                });
    }

    @Override
    public void queryCardType() {
        HttpManager.getInstance(mContext)
                .queryCardType("0","5",new ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        if (mView != null) {
                            CardTypeBean cardTypeBean = GsonUtil.getGson().fromJson(result, CardTypeBean.class);
                            mView.queryCardTypeSuccess(cardTypeBean.getData());
                        }
                    }
                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        if (mView != null){
                            mView.queryCardTypeFailed(errorCode,errorMsg);
                        }
                    }
                });
    }

    @Override
    public void attachView(BaseView baseView) {
        mView = (CoachCardDetailsContract.View) baseView;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
