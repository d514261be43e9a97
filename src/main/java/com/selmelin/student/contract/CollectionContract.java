package com.selmelin.student.contract;

import com.selmelin.student.base.BasePresenter;
import com.selmelin.student.base.BaseView;
import com.selmelin.student.data.module.BrushQuestionBean;

/**
 * Paged list of the user's collected items. The presenter asks for a page by number and size, and
 * the view gets that page's DataBean or a code and message.
 */
public interface CollectionContract {
    interface View extends BaseView {
        void failed(int code, String msg);

        void showCollections(BrushQuestionBean.DataBean data);
    }


    interface Presenter extends BasePresenter {
        /**
         * 获取我收藏的问答列表
         */
        void getMyCollectionList(int pageNum, int pageSize);
    }
}
