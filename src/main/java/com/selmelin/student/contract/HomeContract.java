/*
 * Feed contract: the presenter pages through courseware items and shares, praises or follows them,
 * and the view has one callback per outcome. Follow and unfollow take an item and its TextView,
 * and their success callbacks carry the same pair. Follow failures are reported through
 * onFollowFailed, separate from onFailed.
 */
package com.selmelin.student.contract;

import android.widget.TextView;

import com.selmelin.student.base.BasePresenter;
import com.selmelin.student.base.BaseView;
import com.selmelin.student.data.module.BrushQuestionBean;
import com.selmelin.student.data.module.ShareBean;

import java.util.List;

public interface HomeContract {
    interface View extends BaseView {

        void queryCourseware(List<BrushQuestionBean.DataBean.CoursewareListBean> coursewareList);

        void onFailed(int code, String msg);

        void shareCourseware(ShareBean.AppShare share);

        void praiseSuccess();

        void cancelPraiseSuccess();

        void onFollowFailed(int code, String msg);

        void addFollowSuccess(BrushQuestionBean.DataBean.CoursewareListBean bean, TextView textView);

        void cancelFollowSuccess(BrushQuestionBean.DataBean.CoursewareListBean bean,TextView textView);
    }


    /**
     * Extends the raw BasePresenter. praise and cancelPraise take only an ID string, and their
     * success callbacks carry no data.
     */
    interface Presenter extends BasePresenter {
        void queryCourseware(int pageNum, int pageSize);

        void shareCourseware(String coursewareId);

        void praise(String id);

        void cancelPraise(String id);

        void addFollow(BrushQuestionBean.DataBean.CoursewareListBean bean, TextView textView);

        void cancelFollow(BrushQuestionBean.DataBean.CoursewareListBean bean, TextView textView);

    }
}
