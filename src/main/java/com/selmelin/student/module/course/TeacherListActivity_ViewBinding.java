/*
 * Connects TeacherListActivity to its layout: it looks up the title text, the tab strip and the
 * pager by id and stores them in the activity's fields. It also attaches click listeners to the
 * back and gift images, and both forward to the activity's single onClick. unbind reverses all of
 * this and may be called once. ButterKnife's required lookups throw if an id is absent from the
 * root, so a layout missing any of these views fails during construction.
 */
package com.selmelin.student.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.selmelin.student.R;

public class TeacherListActivity_ViewBinding implements Unbinder {
  private TeacherListActivity target;

  private View view7f0900b4;

  private View view7f0902d5;

  @UiThread
  public TeacherListActivity_ViewBinding(TeacherListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherListActivity_ViewBinding(final TeacherListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    // The view is kept so that unbind can remove its listener later; the field names follow the
    // resource id values.
    view7f0900b4 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // dispatched, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gift_iv, "method 'onClick'");
    view7f0902d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherListActivity target = this.target;
    // Clearing target right after this check makes a second unbind call throw instead of
    // dereferencing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
    view7f0902d5.setOnClickListener(null);
    view7f0902d5 = null;
  }
}
