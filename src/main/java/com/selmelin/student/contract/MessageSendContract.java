/*
 * Declares a paged query for private messages filtered by one student id. View receives the same
 * StudentPrivateMessage list type as MessageContract.View.
 */
package com.selmelin.student.contract;

import com.selmelin.student.base.BasePresenter;
import com.selmelin.student.base.BaseView;
import com.selmelin.student.data.module.StudentMessageBean;

import java.util.List;

public interface MessageSendContract {
    interface Presenter extends BasePresenter {

        /**
         * Differs from MessageContract.Presenter.queryStudentMessage only by the leading
         * appOrgStudentId argument.
         */
        void queryStudentMessage(String appOrgStudentId,int page, int pageSize);

    }

    interface View extends BaseView {

        void queryStudentMessageSuccess(List<StudentMessageBean.StudentPrivateMessagePage.StudentPrivateMessage> list);

        void onReqFailed(int code, String msg);
    }

}
