package com.selmelin.student.contract;

import com.selmelin.student.base.BasePresenter;
import com.selmelin.student.base.BaseView;
import com.selmelin.student.data.module.StudentMessageBean;
import com.selmelin.student.data.module.StudentNoticeBean;

import java.util.List;

/**
 * Declares two views and one Presenter. NoticeView receives a page of notices and View receives a
 * page of private messages. Each view has its own failure callback taking a code and a message.
 */
public interface MessageContract {
    interface NoticeView extends BaseView {
        void queryNoticeSuccess(List<StudentNoticeBean.StudentNoticePage.StudentNotice> list);

        void queryNoticeFailed(int code, String msg);
    }

    interface View extends BaseView {

        void queryStudentMessageSuccess(List<StudentMessageBean.StudentPrivateMessagePage.StudentPrivateMessage> list);

        void onReqFailed(int code, String msg);
    }

    /**
     * Both queries are paged by page and pageSize. Their results go to different interfaces, so a
     * screen showing both needs both views wired.
     */
    interface Presenter extends BasePresenter {

        void queryStudentMessage(int page, int pageSize);

        void queryStudentNotice(int page, int pageSize);
    }
}
