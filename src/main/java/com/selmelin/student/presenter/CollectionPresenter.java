/*
 * Loads one page of the student's collected items for a CollectionContract view, parsing the reply
 * as BrushQuestionBean and passing its data to showCollections. Failures show a toast and call the
 * view's failed callback, both only while a view is attached.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import com.selmelin.student.base.BaseView;
import com.selmelin.student.contract.CollectionContract;
import com.selmelin.student.data.module.BrushQuestionBean;
import com.selmelin.student.injection.scope.ActivityContext;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.ToastUtil;

import javax.inject.Inject;

public class CollectionPresenter implements CollectionContract.Presenter{

    private final Context context;
    private CollectionContract.View view;

    @Inject
    public CollectionPresenter(@ActivityContext Context context){
        this.context=context;
    }

    @Override
    public void getMyCollectionList(int page, int pageSize) {
        HttpManager.getInstance(context)
                .queryCourseware("", page, pageSize, true, new ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        if(view!=null){
                            // Parsing waits for the view check, so a reply arriving after
                            // detachView is ignored without being parsed.
                            BrushQuestionBean cardTypeBean = GsonUtil.getGson().fromJson(result,BrushQuestionBean.class );
                            view.showCollections(cardTypeBean.getData());
                        }
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        if (view != null){
                            ToastUtil.showShort(context,errorMsg);
                            view.failed(errorCode,errorMsg);
                        }
                    }
                });
    }

    @Override
    public void attachView(BaseView baseView) {
        this.view= (CollectionContract.View) baseView;
    }

    @Override
    public void detachView() {
        this.view=null;
    }
}
