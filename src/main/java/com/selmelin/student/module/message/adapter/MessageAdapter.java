/*
 * Fills each item_message row from a private message with the teacher's avatar, nickname,
 * formatted creation time and text. BaseQuickAdapter inflates the layout and calls convert for
 * each bound position.
 */
package com.selmelin.student.module.message.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;
import com.selmelin.student.data.module.StudentMessageBean;
import com.lib.common.util.TimeFormatUtil;

public class MessageAdapter extends BaseQuickAdapter<StudentMessageBean.StudentPrivateMessagePage.StudentPrivateMessage, BaseViewHolder> {

    public MessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentMessageBean.StudentPrivateMessagePage.StudentPrivateMessage item) {
        ImageView headView = helper.getView(R.id.student_head_iv);
        // circleCrop clips the avatar to a circle, and if the avatar cannot be loaded the head_img
        // drawable is shown instead.
        Glide.with(mContext).load(item.getTeacherAvatar()).apply(new RequestOptions().circleCrop().error(R.drawable.head_img)).into(headView);
        helper.setText(R.id.studentNick_tv, item.getTeacherNick());
        helper.setText(R.id.createdTime_tv, TimeFormatUtil.formatDate(item.getCreatedTime()));
        helper.setText(R.id.message_content_tv, item.getContent());
    }
}
