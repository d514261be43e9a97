/*
 * Presenter for a courseware video screen that loads courseware pages, fetches share data, and
 * toggles praise and collection on an item, all through the HttpManager singleton. Each request
 * reports back through an anonymous ReqCallBack that checks for an attached view before using it,
 * so replies after detachView are dropped. Both courseware queries parse the reply into
 * BrushQuestionBean and pass only the courseware list to the same view method, so the view cannot
 * tell which query produced a page. The four toggle calls ignore the reply body and only signal
 * success or forward the error.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import com.selmelin.student.base.BaseView;
import com.selmelin.student.contract.JGVideoContract;
import com.selmelin.student.data.module.BrushQuestionBean;
import com.selmelin.student.data.module.ShareBean;
import com.selmelin.student.injection.scope.ActivityContext;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.ToastUtil;

import java.util.List;

import javax.inject.Inject;

public class JGVideoPresenter implements JGVideoContract.Presenter {

    /**
     * Set by attachView and cleared by detachView. Callbacks read it when the reply arrives.
     */
    private JGVideoContract.View mView;
    private Context mContext;

    @Inject
    public JGVideoPresenter(@ActivityContext Context context) {
        this.mContext = context;
    }

    @Override
    public void queryEduCourseware(String lessonId, int pageNum, int pageSize) {
        HttpManager.getInstance(mContext).queryEduCourseware(lessonId, pageNum, pageSize, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    BrushQuestionBean bean = GsonUtil.getGson().fromJson(result, BrushQuestionBean.class);
                    List<BrushQuestionBean.DataBean.CoursewareListBean> list = bean.getData().getCoursewareList();
                    mView.queryCoursewareSuccess(list);
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (mView != null) {
                    mView.onReqFailed(errorCode, errorMsg);
                }
            }
        });
    }

    @Override
    public void queryCourseware(String lessonId, int pageNum, int pageSize) {
        HttpManager.getInstance(mContext).queryCourseware(lessonId, pageNum, pageSize, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    BrushQuestionBean bean = GsonUtil.getGson().fromJson(result, BrushQuestionBean.class);
                    List<BrushQuestionBean.DataBean.CoursewareListBean> list = bean.getData().getCoursewareList();
                    mView.queryCoursewareSuccess(list);
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (mView != null) {
                    mView.onReqFailed(errorCode, errorMsg);
                }
            }
        });
    }


    @Override
    public void shareCourseware(String id) {
        HttpManager.getInstance(mContext).shareCourseware(id, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // The reply is parsed before the view check, so it is parsed even when no view is
                // attached.
                ShareBean bean = GsonUtil.getGson().fromJson(result, ShareBean.class);
                if (mView != null) {
                    mView.shareCourseware(bean.getData());
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                // Share failures show a long toast on the stored Context instead of calling
                // onReqFailed, and only while a view is attached.
                if (mView != null) {
                    ToastUtil.showLong(mContext, errorMsg);

                }
            }
        });
    }

    @Override
    public void cancelPraise(String id) {
        HttpManager.getInstance(mContext).cancelPraise(id, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    mView.cancelPraiseSuccess();
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (mView != null) {
                    mView.onReqFailed(errorCode, errorMsg);
                }
            }
        });
    }


    @Override
    public void praise(String id) {
        HttpManager.getInstance(mContext).praise(id, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    mView.praiseSuccess();
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (mView != null) {
                    mView.onReqFailed(errorCode, errorMsg);
                }
            }
        });
    }


    @Override
    public void cancelCollection(String id) {
        HttpManager.getInstance(mContext).cancelCollection(id, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    mView.cancelCollectionSuccess();
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (mView != null) {
                    mView.onReqFailed(errorCode, errorMsg);
                }
            }
        });
    }


    @Override
    public void collection(String id) {
        HttpManager.getInstance(mContext).collection(id, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    mView.collectionSuccess();
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (mView != null) {
                    mView.onReqFailed(errorCode, errorMsg);
                }
            }
        });
    }


    @Override
    public void attachView(BaseView view) {
        // A view that is not a JGVideoContract.View throws ClassCastException here.
        mView = (JGVideoContract.View) view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
