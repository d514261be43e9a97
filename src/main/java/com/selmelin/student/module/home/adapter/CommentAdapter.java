/*
 * Fills each comment row with the commenter's nickname, creation time and text, and loads the
 * commenter's avatar as a circle with Glide.
 */
package com.selmelin.student.module.home.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;
import com.selmelin.student.data.module.CoursewareCommentBean;

public class CommentAdapter extends BaseQuickAdapter<CoursewareCommentBean.CoursewareCommentPage.CoursewareComment, BaseViewHolder> {

    public CommentAdapter() {
        super(R.layout.item_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoursewareCommentBean.CoursewareCommentPage.CoursewareComment item) {
        ImageView imageView = helper.getView(R.id.studentAvatar_iv);

        helper.setText(R.id.studentNick_tv, item.getStudentNick());
        helper.setText(R.id.createdTime_tv, item.getCreatedTime());
        helper.setText(R.id.comment_tv, item.getComment());

        // The avatar is circle-cropped; if loading fails, the default head image is shown instead.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.head_img)
                .circleCrop();
        // Rows are recycled, so every bind starts a new load into the same ImageView, which
        // replaces any earlier request for it.
        Glide.with(mContext)
                .load(item.getStudentAvatar())
                .apply(options)
                .into(imageView);
    }
}
