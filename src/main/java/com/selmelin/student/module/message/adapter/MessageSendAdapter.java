/*
 * Renders a conversation in two row shapes from the same item_message_send layout, chosen for each
 * message by isDirect.
 */
package com.selmelin.student.module.message.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;
import com.selmelin.student.data.module.StudentMessageBean;

public class MessageSendAdapter extends BaseQuickAdapter<StudentMessageBean.StudentPrivateMessagePage.StudentPrivateMessage, BaseViewHolder> {

    public MessageSendAdapter() {
        super(R.layout.item_message_send);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentMessageBean.StudentPrivateMessagePage.StudentPrivateMessage item) {
        // setGone(id, true) shows a view and false removes it from layout, so direct messages show
        // only right_content_tv, and the others show the avatar and left_content_tv.
        if (item.isDirect()) {
            helper.setGone(R.id.head_img,false);
            helper.setGone(R.id.left_content_tv,false);
            helper.setGone(R.id.right_content_tv,true);
            helper.setText(R.id.right_content_tv,item.getContent());
        } else {
            helper.setGone(R.id.head_img,true);
            helper.setGone(R.id.left_content_tv,true);
            helper.setGone(R.id.right_content_tv,false);
            helper.setText(R.id.left_content_tv,item.getContent());
            ImageView headView = helper.getView(R.id.head_img);
            Glide.with(mContext).load(item.getTeacherAvatar()).apply(new RequestOptions().error(R.drawable.head_img).circleCrop()).into(headView);
        }
    }
}
