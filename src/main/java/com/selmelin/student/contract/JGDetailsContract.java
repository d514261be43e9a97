/*
 * Declares the contract for a group detail screen. The nested View extends BaseView and declares
 * result and failure callbacks. The nested presenter extends BasePresenter and declares the
 * requests. Neither holds state or logic, so every behaviour comes from the implementing classes.
 */
package com.selmelin.student.contract;

import com.selmelin.student.base.BasePresenter;
import com.selmelin.student.base.BaseView;
import com.selmelin.student.data.module.EduGroupBean;
import com.selmelin.student.data.module.ShareBean;

public interface JGDetailsContract {

    interface View extends BaseView {
        void getGroupDetailSuccess(EduGroupBean.EduGroupPage.EduGroup eduGroup);

        void onDetailFailed(int code, String message);

        void onFailed(int code, String message);

        /**
         * The boolean lets one callback report both following and unfollowing. It shares its name
         * with the isFollow argument of presenter.followEduGroup.
         */
        void followEduGroupSuccess(boolean isFollow);

        void shareGroupDetailSuccess(ShareBean.AppShare appShare);
    }

    interface presenter extends BasePresenter {
        void getGroupDetail(String educourseId);

        void followEduGroup(String groupId, boolean isFollow);

        void shareGroupDetail(String educourseId);
    }
}
