/*
 * Connects VideoPlayerActivity's view fields and click handler to its layout. The constructor
 * looks up each id, casts and stores the view in the activity, and routes clicks on seven views to
 * onViewClicked through DebouncingOnClickListener. unbind reverses this by nulling the fields and
 * removing the listeners, and a binding can be unbound only once.
 */
package com.selmelin.student.module.main.videoPlayer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.selmelin.student.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private VideoPlayerActivity target;

  /**
   * Views that received click listeners are kept here only so unbind can remove those listeners.
   */
  private View headImgView;
  private View followedTvView;
  private View shareLlView;
  private View collectLlView;
  private View praiseLlView;
  private View chatRlView;
  private View backIvView;

  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayerActivity_ViewBinding(final VideoPlayerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the
    // description string names the field in that error message.
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'jzvdStd'", JzvdStd.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.totalCountTv = Utils.findRequiredViewAsType(source, R.id.totalCount_tv, "field 'totalCountTv'", TextView.class);
    target.videoCollectIv = Utils.findRequiredViewAsType(source, R.id.video_collect_iv, "field 'videoCollectIv'", ImageView.class);
    target.collectCountTv = Utils.findRequiredViewAsType(source, R.id.collectCount_tv, "field 'collectCountTv'", TextView.class);
    target.videoPraiseIv = Utils.findRequiredViewAsType(source, R.id.video_praise_iv, "field 'videoPraiseIv'", ImageView.class);
    target.praiseCountTv = Utils.findRequiredViewAsType(source, R.id.praiseCount_tv, "field 'praiseCountTv'", TextView.class);
    // head_img and followed_tv are both fields and click targets, so each is found once, cast for
    // the field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.head_img, "field 'headImg' and method 'onViewClicked'");
    target.headImg = Utils.castView(view, R.id.head_img, "field 'headImg'", ImageView.class);
    headImgView = view;
    // The debouncing listener ignores a click that arrives before the previously accepted one has
    // been processed, then forwards the view to onViewClicked, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.teacherNameTv = Utils.findRequiredViewAsType(source, R.id.teacher_name_tv, "field 'teacherNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.followed_tv, "field 'followedTv' and method 'onViewClicked'");
    target.followedTv = Utils.castView(view, R.id.followed_tv, "field 'followedTv'", TextView.class);
    followedTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.followedRl = Utils.findRequiredViewAsType(source, R.id.followed_rl, "field 'followedRl'", RelativeLayout.class);
    // share_ll, collect_ll, praise_ll, chat_rl and back_iv are only click targets; they get no
    // activity field, only the listener and an entry here for unbind.
    view = Utils.findRequiredView(source, R.id.share_ll, "method 'onViewClicked'");
    shareLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_ll, "method 'onViewClicked'");
    collectLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.praise_ll, "method 'onViewClicked'");
    praiseLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chat_rl, "method 'onViewClicked'");
    chatRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoPlayerActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that can run later must check them,
    // as showChatDialog does with refreshLayout.
    target.jzvdStd = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.totalCountTv = null;
    target.videoCollectIv = null;
    target.collectCountTv = null;
    target.videoPraiseIv = null;
    target.praiseCountTv = null;
    target.headImg = null;
    target.teacherNameTv = null;
    target.followedTv = null;
    target.followedRl = null;

    // Removing each listener stops later clicks from reaching onViewClicked on an unbound
    // activity.
    headImgView.setOnClickListener(null);
    headImgView = null;
    followedTvView.setOnClickListener(null);
    followedTvView = null;
    shareLlView.setOnClickListener(null);
    shareLlView = null;
    collectLlView.setOnClickListener(null);
    collectLlView = null;
    praiseLlView.setOnClickListener(null);
    praiseLlView = null;
    chatRlView.setOnClickListener(null);
    chatRlView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
