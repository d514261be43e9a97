/*
 * Presenter for the courseware video screen. It fetches the detail and paged comments, creates
 * share data, and toggles collection, praise and follow. Each action makes one HttpManager call
 * whose ReqCallBack parses the reply with Gson when a body is needed and forwards it to mView.
 * mView is set by attachView and cleared by detachView, and every callback checks it for null, so
 * replies that arrive after detaching are dropped. Most failures go to onReqFailed. The detail
 * request shows a toast instead, and comment loading reports to onCommentFailed.
 */
package com.selmelin.student.presenter;

import android.content.Context;

import com.selmelin.student.base.BaseView;
import com.selmelin.student.contract.VideoPlayerContract;
import com.selmelin.student.data.module.CoursewareCommentBean;
import com.selmelin.student.data.module.CoursewareDetailBean;
import com.selmelin.student.data.module.ShareBean;
import com.selmelin.student.injection.scope.ActivityContext;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.ToastUtil;

import java.util.List;

import javax.inject.Inject;

public class VideoPlayerPresenter implements VideoPlayerContract.Presenter {

    /**
     * Activity context used to get the HttpManager and to show toasts.
     */
    private Context mContext;
    /**
     * Null before attachView and after detachView. Every callback checks it before calling the
     * view.
     */
    private VideoPlayerContract.View mView;

    @Inject
    public VideoPlayerPresenter(@ActivityContext Context context) {
        mContext = context;
    }

    @Override
    public void shareCourseware(String coursewareId) {
        HttpManager.getInstance(mContext).shareCourseware(coursewareId, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // Here the reply is parsed before the view check, so parsing runs even when no
                // view is attached.
                ShareBean bean = GsonUtil.getGson().fromJson(result, ShareBean.class);
                if (mView != null) {
                    mView.shareSuccess(bean.getData());
                }
            }

            /**
             * 请求失败
             *
             * @param errCode
             * @param errorMsg
             */
            @Override
            public void onReqFailed(int errCode, String errorMsg) {
                if (mView != null) {
                    mView.onReqFailed(errCode, errorMsg);
                }
            }
        });
    }

    @Override
    public void getCoursewareDetail(String coursewareId) {
        HttpManager.getInstance(mContext).getCoursewareDetail(coursewareId, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    // Parsing is skipped when no view is attached, because it sits inside the null
                    // check.
                    CoursewareDetailBean bean = GsonUtil.getGson().fromJson(result, CoursewareDetailBean.class);
                    mView.getCoursewareDetail(bean);
                }
            }

            /**
             * 请求失败
             *
             * @param errCode
             * @param errorMsg
             */
            @Override
            public void onReqFailed(int errCode, String errorMsg) {
                if (mView != null) {
                    // Detail failures show a long toast instead of calling the view, and the error
                    // code is not used.
                    ToastUtil.showLong(mContext, errorMsg);
                }
            }
        });
    }

    /**
     * 获取评论列表
     *
     * @param coursewareId
     * @param pageNo
     * @param pageSize
     */
    @Override
    public void queryCoursewareComment(String coursewareId, int pageNo, int pageSize) {
        // pageNo and pageSize are forwarded unchanged, so the caller decides where paging starts
        // and how big a page is.
        HttpManager.getInstance(mContext).queryCoursewareComment(coursewareId, pageNo, pageSize, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    CoursewareCommentBean bean = GsonUtil.getGson().fromJson(result, CoursewareCommentBean.class);
                    // The count comes from the server's totalCount field, not from the size of the
                    // returned list. The two are passed separately so the view can compare them.
                    int count = bean.getData().getTotalCount();
                    List<CoursewareCommentBean.CoursewareCommentPage.CoursewareComment> data = bean.getData().getCommentList();
                    mView.queryCommentSuccess(count, data);
                }
            }

            /**
             * 请求失败
             *
             * @param errCode
             * @param errorMsg
             */
            @Override
            public void onReqFailed(int errCode, String errorMsg) {
                if (mView != null) {
                    // Comment failures use onCommentFailed, separate from the onReqFailed used by
                    // the other actions.
                    mView.onCommentFailed(errCode, errorMsg);
                }
            }
        });
    }


    /**
     * 取消收藏
     *
     * @param coursewareId
     */
    @Override
    public void cancelCollection(String coursewareId) {
        // The reply body is ignored, and success is signalled with no data.
        HttpManager.getInstance(mContext).cancelCollection(coursewareId, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    mView.cancelCollectionSuccess();
                }
            }

            /**
             * 请求失败
             *
             * @param errCode
             * @param errorMsg
             */
            @Override
            public void onReqFailed(int errCode, String errorMsg) {
                if (mView != null) {
                    mView.onReqFailed(errCode, errorMsg);
                }
            }
        });
    }


    /**
     * 收藏
     *
     * @param coursewareId
     */
    @Override
    public void collection(String coursewareId) {
        // Counterpart of cancelCollection. Only the success signal reaches the view, and the body
        // is not parsed.
        HttpManager.getInstance(mContext).collection(coursewareId, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    mView.collectionSuccess();
                }
            }

            /**
             * 请求失败
             *
             * @param errCode
             * @param errorMsg
             */
            @Override
            public void onReqFailed(int errCode, String errorMsg) {
                if (mView != null) {
                    mView.onReqFailed(errCode, errorMsg);
                }
            }
        });
    }


    /**
     * 取消点赞
     *
     * @param coursewareId
     */

    @Override
    public void cancelPraise(String coursewareId) {
        // Same pattern as the collection calls. The view gets a bare success or an onReqFailed.
        HttpManager.getInstance(mContext).cancelPraise(coursewareId, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    mView.cancelPraiseSuccess();
                }
            }

            /**
             * 请求失败
             *
             * @param errCode
             * @param errorMsg
             */
            @Override
            public void onReqFailed(int errCode, String errorMsg) {
                if (mView != null) {
                    mView.onReqFailed(errCode, errorMsg);
                }
            }
        });
    }

    /**
     * 点赞
     *
     * @param coursewareId
     */
    @Override
    public void praise(String coursewareId) {
        // Counterpart of cancelPraise, with the reply body unused.
        HttpManager.getInstance(mContext).praise(coursewareId, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    mView.praiseSuccess();
                }
            }

            /**
             * 请求失败
             *
             * @param errCode
             * @param errorMsg
             */
            @Override
            public void onReqFailed(int errCode, String errorMsg) {
                if (mView != null) {
                    mView.onReqFailed(errCode, errorMsg);
                }
            }
        });
    }

    /**
     * 关注
     *
     * @param targetId
     */
    @Override
    public void addFollow(String targetId) {
        // Sends the target ID, not a courseware ID. The view gets a bare success.
        HttpManager.getInstance(mContext).addFollow(targetId, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    mView.addFollowSuccess();
                }
            }

            /**
             * 请求失败
             *
             * @param errCode
             * @param errorMsg
             */
            @Override
            public void onReqFailed(int errCode, String errorMsg) {
                if (mView != null) {
                    mView.onReqFailed(errCode, errorMsg);
                }
            }
        });

    }

    /**
     * 取消关注
     *
     * @param targetId
     */
    @Override
    public void cancelFollow(String targetId) {
        // Counterpart of addFollow, with the same target-ID argument and no parsed body.
        HttpManager.getInstance(mContext).cancelFollow(targetId, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (mView != null) {
                    mView.cancelFollowSuccess();
                }
            }

            /**
             * 请求失败
             *
             * @param errCode
             * @param errorMsg
             */
            @Override
            public void onReqFailed(int errCode, String errorMsg) {
                if (mView != null) {
                    mView.onReqFailed(errCode, errorMsg);
                }
            }
        });
    }


    @Override
    public void attachView(BaseView v) {
        // The cast throws ClassCastException if the view does not implement
        // VideoPlayerContract.View.
        mView = (VideoPlayerContract.View) v;
    }

    @Override
    public void detachView() {
        // After this, replies that are still pending find a null view and are dropped.
        mView = null;
    }
}
