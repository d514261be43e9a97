/*
 * Declares the contract for a courseware video list. Presenter offers paged queries, sharing, and
 * praise and collection toggles. View has one callback per successful toggle and one shared
 * onReqFailed for errors.
 */
package com.selmelin.student.contract;

import com.selmelin.student.base.BasePresenter;
import com.selmelin.student.base.BaseView;
import com.selmelin.student.data.module.BrushQuestionBean;
import com.selmelin.student.data.module.ShareBean;

import java.util.List;

public interface JGVideoContract {
    interface View extends BaseView {
        void onReqFailed(int code, String message);

        /**
         * A single list callback serves both queryEduCourseware and queryCourseware in Presenter,
         * since no other View method takes a list.
         */
        void queryCoursewareSuccess(List<BrushQuestionBean.DataBean.CoursewareListBean> list);

        void shareCourseware(ShareBean.AppShare appShare);

        void praiseSuccess();

        void cancelPraiseSuccess();

        void collectionSuccess();

        void cancelCollectionSuccess();
    }

    interface Presenter extends BasePresenter {
        void shareCourseware(String appCoursewareId);

        /**
         * Paging is passed as page and size integers. queryCourseware below takes the same two,
         * keyed by a type id instead of an educourse id.
         */
        void queryEduCourseware(String appEducourseId, int page, int size);

        void queryCourseware(String typeId, int page, int size);

        /**
         * The praise and collection methods each take an articleId. Every one of them is a
         * separate call with its own no-argument success callback in View, not a single toggle
         * with a flag.
         */
        void praise(String articleId);

        void cancelPraise(String articleId);

        void collection(String articleId);

        void cancelCollection(String articleId);
    }
}
