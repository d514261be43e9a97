/*
 * Binds courseware video cards. Each row sets up an embedded video player with its cover, shows
 * either the teacher or the group as author, and reflects the item's follow and praise state. Taps
 * on more, praise and follow go to optional listeners supplied by the host, while taps on the
 * author avatar and the comment icon open screens directly. The listener fields are read at click
 * time, so a listener set after rows were bound still receives their clicks; an unset one makes
 * the tap do nothing.
 */
package com.selmelin.student.module.home.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;
import com.selmelin.student.data.module.BrushQuestionBean;
import com.selmelin.student.module.course.details.TeacherDetailsActivity;
import com.selmelin.student.module.course.edu.JGDetailsActivity;
import com.selmelin.student.module.main.videoPlayer.VideoPlayerActivity;
import com.selmelin.student.widget.CustomMedia.JZMediaExo;
import com.lib.common.util.TimeUtil;

public class CoursewareAdapter extends BaseQuickAdapter<BrushQuestionBean.DataBean.CoursewareListBean, BaseViewHolder> {

    private OnMoreClickListener mOnMoreClickListener;
    private OnFollowedClickListener mOnFollowedClickListener;
    private OnPraisedClickListener mPraisedClickListener;
    /**
     * Fixed per adapter; when true the follow button and the view with id iv are shown on every
     * row, otherwise both are hidden.
     */
    private boolean isShowFollowed;

    public CoursewareAdapter(boolean isShowFollowed) {
        super(R.layout.item_courseware);
        this.isShowFollowed = isShowFollowed;
    }

    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        mOnMoreClickListener = onMoreClickListener;
    }

    public void setOnFollowedClickListener(OnFollowedClickListener onFollowedClickListener) {
        mOnFollowedClickListener = onFollowedClickListener;
    }

    public void setPraisedClickListener(OnPraisedClickListener praisedClickListener) {
        mPraisedClickListener = praisedClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, BrushQuestionBean.DataBean.CoursewareListBean item) {
        if (isShowFollowed) {
            helper.setGone(R.id.followed_tv, true);
            helper.setGone(R.id.iv, true);
        } else {
            helper.setGone(R.id.followed_tv, false);
            helper.setGone(R.id.iv, false);
        }

        ImageView imageView = helper.getView(R.id.head_img);
        JzvdStd jzvdStd = helper.getView(R.id.videoplayer);
        // The player is set up again on each bind so a recycled row plays this item's contentUrl,
        // and its thumbnail gets the cover image, with the video placeholder while loading or on
        // failure.
        jzvdStd.setUp(item.getContentUrl(), item.getTitle(), 0, JZMediaExo.class);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_video_placeholder)
                .error(R.drawable.ic_video_placeholder);
        Glide.with(jzvdStd.getContext())
                .load(item.getCoverUrl())
                .apply(options)
                .into(jzvdStd.thumbImageView);

        // 无分组时显示老师信息，否则显示分组信息
        if (TextUtils.isEmpty(item.getGroupId())) {
            RequestOptions options1 = new RequestOptions()
                    .placeholder(R.drawable.head_img)
                    .circleCrop();
            Glide.with(imageView.getContext())
                    .load(item.getTeacherAvatar())
                    .apply(options1)
                    .into(imageView);
            helper.setText(R.id.teacher_name_tv, item.getTeacherName());
            // The click listener is replaced on each bind, so the avatar always opens the page for
            // the item currently shown in this row.
            imageView.setOnClickListener(v -> {
                // 跳转至老师主页
                TeacherDetailsActivity.startAction(mContext, item.getTeacherId());
            });
        } else {
            RequestOptions options1 = new RequestOptions()
                    .placeholder(R.drawable.head_img)
                    .circleCrop();
            Glide.with(imageView.getContext())
                    .load(item.getGroupLogo())
                    .apply(options1)
                    .into(imageView);
            helper.setText(R.id.teacher_name_tv, item.getGroupName());
            imageView.setOnClickListener(v -> {
                // 跳转至分组详情页
                JGDetailsActivity.startAction(mContext, item.getGroupId());
            });
        }

        helper.setText(R.id.duration_tv, TimeUtil.getTimeString(item.getDuration()));
        // The play count gets the suffix meaning people watched, e.g. 120 becomes "120人观看".
        helper.setText(R.id.play_times_tv, item.getPlayTimes() + "人观看");
        helper.setText(R.id.commentCount_tv, String.valueOf(item.getCommentCount()));

        // 更多
        helper.getView(R.id.more_iv).setOnClickListener(v -> {
            // Only the courseware id is handed over, not the whole item.
            if (null != mOnMoreClickListener) {
                mOnMoreClickListener.onClick(item.getId());
            }
        });

        // 点赞的图片按钮
        helper.getView(R.id.praised_iv).setOnClickListener(v -> {
            if (null != mPraisedClickListener) {
                // The praise icon and count views are passed so the listener can change them
                // directly without a rebind.
                mPraisedClickListener.onClick(item, helper.getView(R.id.praised_iv), helper.getView(R.id.praised_tv));
            }

        });

        // 关注按钮
        if (item.getFollowed()) {
            helper.setText(R.id.followed_tv, "已关注");
            helper.setTextColor(R.id.followed_tv, mContext.getResources().getColor(R.color.minor_text_66));
        } else {
            helper.setText(R.id.followed_tv, "关注");
            helper.setTextColor(R.id.followed_tv, mContext.getResources().getColor(R.color.main_color));
        }

        ImageView praisedImage = helper.getView(R.id.praised_iv);
        TextView praisedText = helper.getView(R.id.praised_tv);
        // 点赞
        praisedText.setText(String.valueOf(item.getPraiseCount()));
        if (item.getPraised()) {
            praisedImage.setImageResource(R.drawable.video_praise_pre1);
            praisedText.setTextColor(mContext.getResources().getColor(R.color.main_color));
        } else {
            praisedImage.setImageResource(R.drawable.video_praise1);
            praisedText.setTextColor(mContext.getResources().getColor(R.color.minor_text_33));
        }

        // 关注的文本按钮
        helper.getView(R.id.followed_tv).setOnClickListener(v -> {
            if (null != mOnFollowedClickListener) {
                // The follow text view is passed so the listener can relabel it directly.
                mOnFollowedClickListener.onClick(item, helper.getView(R.id.followed_tv));
            }
        });


        // 评论的按钮
        helper.getView(R.id.comment_iv).setOnClickListener(v -> {
            // 跳转至视频播放页面
            Intent intent = new Intent(mContext, VideoPlayerActivity.class);
            // The whole item goes in the data extra, with isHome set to true for
            // VideoPlayerActivity.
            intent.putExtra("data", item);
            intent.putExtra("isHome", true);
            mContext.startActivity(intent);
        });
    }

    /**
     * Receives the id of the courseware whose more icon was tapped.
     */
    public interface OnMoreClickListener {
        void onClick(String coursewareId);
    }

    public interface OnFollowedClickListener {
        void onClick(BrushQuestionBean.DataBean.CoursewareListBean item, TextView textView);
    }

    /**
     * Gets the tapped item plus its praise icon and count views.
     */
    public interface OnPraisedClickListener {
        void onClick(BrushQuestionBean.DataBean.CoursewareListBean item, ImageView imageView, TextView praisedText);
    }
}
