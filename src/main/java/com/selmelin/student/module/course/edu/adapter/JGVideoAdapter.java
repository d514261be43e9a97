/*
 * Binds courseware video cards: each row sets up an embedded player with the content URL and cover
 * and shows the duration, view count, and comment, praise and collect counts. The praise and
 * collect icons are colored by the item's state. Share, praise and collect taps go to optional
 * listeners set by the host, while comment taps open the video player screen directly. The praise
 * and collect listeners receive the row's icon and count views so they can restyle the row
 * themselves.
 */
package com.selmelin.student.module.course.edu.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selmelin.student.R;
import com.selmelin.student.data.module.BrushQuestionBean;
import com.selmelin.student.module.main.videoPlayer.VideoPlayerActivity;
import com.selmelin.student.widget.CustomMedia.JZMediaExo;
import com.lib.common.util.TimeUtil;

public class JGVideoAdapter extends BaseQuickAdapter<BrushQuestionBean.DataBean.CoursewareListBean, BaseViewHolder> {

    /**
     * Optional; share taps do nothing while it is null, and the same null check guards the praise
     * and collect listeners.
     */
    private OnMoreClickListener mOnMoreClickListener;

    private OnPraisedClickListener mPraisedClickListener;

    private OnCollectedClickListener mCollectedClickListener;

    public JGVideoAdapter() {
        super(R.layout.item_edu_courseware);
    }

    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        mOnMoreClickListener = onMoreClickListener;
    }

    public void setPraisedClickListener(OnPraisedClickListener praisedClickListener) {
        mPraisedClickListener = praisedClickListener;
    }

    public void setCollectedClickListener(OnCollectedClickListener collectedClickListener) {
        mCollectedClickListener = collectedClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, BrushQuestionBean.DataBean.CoursewareListBean item) {
        JzvdStd videoPlayer = helper.getView(R.id.videoplayer);

        // Each bind resets the recycled player to this item's URL and title, with JZMediaExo as
        // the playback engine.
        videoPlayer.setUp(item.getContentUrl(), item.getTitle(), 0, JZMediaExo.class);

        // The cover goes into the player's own thumbnail view, with the video placeholder used
        // while loading and on failure.
        Glide.with(videoPlayer.getContext()).load(item.getCoverUrl())
                .apply(new RequestOptions().placeholder(R.drawable.ic_video_placeholder).error(R.drawable.ic_video_placeholder))
                .into(videoPlayer.thumbImageView);

        helper.setText(R.id.duration_tv, TimeUtil.getTimeString(item.getDuration()));
        helper.setText(R.id.play_times_tv, item.getPlayTimes() + "人观看");
        helper.setText(R.id.commentCount_tv, String.valueOf(item.getCommentCount()));

        /**
         * 点赞
         */
        ImageView praisedIv = helper.getView(R.id.praised_iv);
        TextView praisedTv = helper.getView(R.id.praised_tv);

        praisedTv.setText(String.valueOf(item.getPraiseCount()));

        // Praised items get the highlighted icon and the main color. The else branch resets both
        // so a recycled row does not keep a previous item's highlight.
        if (item.getPraised()) {
            praisedIv.setImageResource(R.drawable.video_praise_pre1);
            praisedTv.setTextColor(mContext.getResources().getColor(R.color.main_color));
        } else {
            praisedIv.setImageResource(R.drawable.video_praise1);
            praisedTv.setTextColor(mContext.getResources().getColor(R.color.minor_text_33));
        }

        /**
         * 收藏
         */
        ImageView collectedIv = helper.getView(R.id.collected_iv);

        TextView collectedTv = helper.getView(R.id.collected_tv);
        collectedTv.setText(String.valueOf(item.getCollectedCount()));

        // Collected state and its count follow the same pattern, again resetting both icon and
        // color for recycled rows.
        if (item.getCollected()) {
            collectedIv.setImageResource(R.drawable.video_collect_pre);
            collectedTv.setTextColor(mContext.getResources().getColor(R.color.main_color));
        } else {
            collectedIv.setImageResource(R.drawable.video_collect);
            collectedTv.setTextColor(mContext.getResources().getColor(R.color.minor_text_33));
        }

        /**
         * 分享
         */
        helper.getView(R.id.share_ll).setOnClickListener(v -> {
            // Share passes only the item id, not the whole item.
            if (mOnMoreClickListener != null) {
                mOnMoreClickListener.onClick(item.getId());
            }
        });

        /**
         * 点击收藏
         */
        helper.getView(R.id.collected_ll).setOnClickListener(v -> {

            // The icon and count views are fetched again from the same holder at click time and
            // handed over, so the listener can update them without rebinding the list.
            if (mCollectedClickListener != null) {
                mCollectedClickListener.onClick(item,
                        (ImageView) helper.getView(R.id.collected_iv),
                        (TextView) helper.getView(R.id.collected_tv)
                );
            }
        });

        /**
         * 点击点赞
         */
        helper.getView(R.id.praised_ll).setOnClickListener(v -> {

            if (mPraisedClickListener != null) {
                mPraisedClickListener.onClick(item,
                        (ImageView) helper.getView(R.id.praised_iv),
                        (TextView) helper.getView(R.id.praised_tv)
                );
            }
        });

        /**
         * 评论
         */
        helper.getView(R.id.comment_ll).setOnClickListener(v -> {
            // Opens the player screen for this item with the flag set to true; no listener is
            // involved.
            VideoPlayerActivity.startActivity(mContext, item, true);
        });
    }

    /**
     * Receives the courseware id passed from a share tap.
     */
    public interface OnMoreClickListener {
        void onClick(String paperId);
    }

    /**
     * Both click interfaces receive the bound item together with the views they should restyle.
     */
    public interface OnPraisedClickListener {
        void onClick(BrushQuestionBean.DataBean.CoursewareListBean item, ImageView praisedIv, TextView praisedTv);
    }

    public interface OnCollectedClickListener {
        void onClick(BrushQuestionBean.DataBean.CoursewareListBean item, ImageView collectedIv, TextView collectedTv);
    }
}
