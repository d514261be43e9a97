/*
 * Connects the activity's view fields and its click handler to the inflated layout. The
 * constructor looks up each required view by id, casts it to the field's type and stores it in the
 * activity. Five views also get a click listener that forwards to onViewClicked, and those views
 * are kept here. unbind clears the activity fields and removes the listeners, and it can run only
 * once per binding.
 */
package com.selmelin.student.module.course.details;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.androidkun.xtablayout.XTabLayout;
import com.selmelin.student.R;
import com.selmelin.student.widget.FlowLayout;
import com.google.android.material.appbar.AppBarLayout;

import me.panpf.sketch.SketchImageView;

public class TeacherDetailsActivity_ViewBinding implements Unbinder {
  private TeacherDetailsActivity target;

  /**
   * These five references exist only so unbind can remove their click listeners.
   */
  private View followedTvView;

  private View backIvView;

  private View createCourseTvView;

  private View talkTvView;

  private View shareIvView;

  @UiThread
  public TeacherDetailsActivity_ViewBinding(TeacherDetailsActivity target) {
    // The activity's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherDetailsActivity_ViewBinding(final TeacherDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.sketchImageView = Utils.findRequiredViewAsType(source, R.id.sketchImageView, "field 'sketchImageView'", SketchImageView.class);
    target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.nickName_tv, "field 'nickNameTv'", TextView.class);
    target.idTv = Utils.findRequiredViewAsType(source, R.id.id_tv, "field 'idTv'", TextView.class);
    target.subjectNameTv = Utils.findRequiredViewAsType(source, R.id.subjectName_tv, "field 'subjectNameTv'", TextView.class);
    // followed_tv is both a field and a click target, so it is looked up once and then cast and
    // wired.
    view = Utils.findRequiredView(source, R.id.followed_tv, "field 'followedTv' and method 'onViewClicked'");
    target.followedTv = Utils.castView(view, R.id.followed_tv, "field 'followedTv'", TextView.class);
    followedTvView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one, and
    // passes the others on to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    target.answerTimesTv = Utils.findRequiredViewAsType(source, R.id.answerTimes_tv, "field 'answerTimesTv'", TextView.class);
    target.teachDurationTv = Utils.findRequiredViewAsType(source, R.id.teachDuration_tv, "field 'teachDurationTv'", TextView.class);
    target.starClassTv = Utils.findRequiredViewAsType(source, R.id.starClass_tv, "field 'starClassTv'", TextView.class);
    target.teachPriceTv = Utils.findRequiredViewAsType(source, R.id.teachPrice_tv, "field 'teachPriceTv'", TextView.class);
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'jzvdStd'", JzvdStd.class);
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_course_tv, "method 'onViewClicked'");
    createCourseTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.talk_tv, "method 'onViewClicked'");
    talkTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_iv, "method 'onViewClicked'");
    shareIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherDetailsActivity target = this.target;
    // A second unbind call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once the activity fields are null, handlers that check them, such as the toolbar check in
    // the app-bar listener, stop acting.
    target.appbar = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.sketchImageView = null;
    target.nickNameTv = null;
    target.idTv = null;
    target.subjectNameTv = null;
    target.followedTv = null;
    target.flowLayout = null;
    target.answerTimesTv = null;
    target.teachDurationTv = null;
    target.starClassTv = null;
    target.teachPriceTv = null;
    target.jzvdStd = null;
    target.bottomRl = null;

    // Removing the listeners drops their references to the activity, and each view is then set to
    // null.
    followedTvView.setOnClickListener(null);
    followedTvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    createCourseTvView.setOnClickListener(null);
    createCourseTvView = null;
    talkTvView.setOnClickListener(null);
    talkTvView = null;
    shareIvView.setOnClickListener(null);
    shareIvView = null;
  }
}
