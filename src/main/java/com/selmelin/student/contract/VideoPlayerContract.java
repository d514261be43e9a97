/*
 * Declares the contract for a courseware player screen. Presenter loads details and paged
 * comments, toggles follow, praise and collection, and shares. View has one no-argument callback
 * for each toggle and two failure callbacks.
 */
package com.selmelin.student.contract;

import com.selmelin.student.base.BasePresenter;
import com.selmelin.student.base.BaseView;
import com.selmelin.student.data.module.CoursewareCommentBean;
import com.selmelin.student.data.module.CoursewareDetailBean;
import com.selmelin.student.data.module.ShareBean;

import java.util.List;

public interface VideoPlayerContract {
    interface View extends BaseView {
        /**
         * It shares its name with Presenter.getCoursewareDetail but takes the loaded bean, not an
         * id.
         */
        void getCoursewareDetail(CoursewareDetailBean detailBean);
        /**
         * Passes a count alongside the page list. The count is separate from list.size().
         */
        void queryCommentSuccess(int count, List<CoursewareCommentBean.CoursewareCommentPage.CoursewareComment> list);
        void addFollowSuccess();
        void cancelFollowSuccess();
        void praiseSuccess();
        void cancelPraiseSuccess();
        void collectionSuccess();
        void cancelCollectionSuccess();
        void shareSuccess(ShareBean.AppShare appShare);
        /**
         * Comment loading failures have their own callback, separate from onReqFailed.
         */
        void onCommentFailed(int code,String msg);

        void onReqFailed(int code,String msg);
    }

    interface Presenter extends BasePresenter {
        void getCoursewareDetail(String coursewareId);

        /**
         * Follow calls are keyed by teacherId. Every other request here takes coursewareId.
         */
        void addFollow(String teacherId);
        void cancelFollow(String teacherId);
        void queryCoursewareComment(String coursewareId,int page,int pageSize);

        void praise(String coursewareId);
        void cancelPraise(String coursewareId);
        void collection(String coursewareId);
        void cancelCollection(String coursewareId);
        void shareCourseware(String coursewareId);
    }
}
