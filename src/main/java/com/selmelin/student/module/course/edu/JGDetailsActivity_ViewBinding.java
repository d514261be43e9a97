/*
 * Binds JGDetailsActivity's views. The constructor looks up each required id under the root view,
 * casts it and writes it into the activity's field. It also attaches debouncing click listeners to
 * four views, and every listener calls onViewClicked. unbind reverses both steps, clearing the
 * fields and listeners so the views stop calling back into the activity.
 */
package com.selmelin.student.module.course.edu;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.androidkun.xtablayout.XTabLayout;
import com.selmelin.student.R;
import com.google.android.material.appbar.AppBarLayout;

import me.panpf.sketch.SketchImageView;

public class JGDetailsActivity_ViewBinding implements Unbinder {
  private JGDetailsActivity target;

  private View addressRlView;

  private View followedTvView;

  private View backIvView;

  private View shareIvView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public JGDetailsActivity_ViewBinding(JGDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JGDetailsActivity_ViewBinding(final JGDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'coverIv'", SketchImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.idTv = Utils.findRequiredViewAsType(source, R.id.id_tv, "field 'idTv'", TextView.class);
    // address_rl is both a field and a click target, so one lookup feeds the cast and the
    // listener. The description string names both for the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.address_rl, "field 'addressRl' and method 'onViewClicked'");
    target.addressRl = Utils.castView(view, R.id.address_rl, "field 'addressRl'", RelativeLayout.class);
    addressRlView = view;
    // Each tap passes through DebouncingOnClickListener before reaching onViewClicked, which then
    // dispatches by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.answerTimesTv = Utils.findRequiredViewAsType(source, R.id.answerTimes_tv, "field 'answerTimesTv'", TextView.class);
    target.starClassTv = Utils.findRequiredViewAsType(source, R.id.starClass_tv, "field 'starClassTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.followed_tv, "field 'followedTv' and method 'onViewClicked'");
    target.followedTv = Utils.castView(view, R.id.followed_tv, "field 'followedTv'", TextView.class);
    followedTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'jzvdStd'", JzvdStd.class);
    // back_iv and share_iv have no field and only get a listener. The view references are kept
    // solely so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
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

  /**
   * target is cleared first, so a second call throws IllegalStateException instead of repeating
   * the work.
   */
  @Override
  public void unbind() {
    JGDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coverIv = null;
    target.nameTv = null;
    target.idTv = null;
    target.addressRl = null;
    target.addressTv = null;
    target.answerTimesTv = null;
    target.starClassTv = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.appbar = null;
    target.viewPager = null;
    target.followedTv = null;
    target.jzvdStd = null;

    // The listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that capture the activity.
    addressRlView.setOnClickListener(null);
    addressRlView = null;
    followedTvView.setOnClickListener(null);
    followedTvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    shareIvView.setOnClickListener(null);
    shareIvView = null;
  }
}
