/*
 * Lists notices in item_message_system rows, showing each notice's title and creation time.
 */
package com.selmelin.student.module.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;
import com.selmelin.student.data.module.StudentNoticeBean;

public class MessageSystemAdapter extends BaseQuickAdapter<StudentNoticeBean.StudentNoticePage.StudentNotice, BaseViewHolder> {

    public MessageSystemAdapter() {
        super(R.layout.item_message_system);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentNoticeBean.StudentNoticePage.StudentNotice item) {
        helper.setText(R.id.notice_title_tv, item.getTitle());
        // The time string is set as received, unlike MessageAdapter, which passes its time through
        // TimeFormatUtil.
        helper.setText(R.id.createdTime_tv, item.getCreatedTime());
    }
}
