/*
 * Links TeacherActivity's title, tab layout and pager fields to its window's views and sends
 * back-button clicks to its onClick, which takes no arguments. unbind clears the fields and
 * removes the listener, and a second unbind throws.
 */
package com.selmelin.student.module.course;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.selmelin.student.R;

public class TeacherActivity_ViewBinding implements Unbinder {
  private TeacherActivity target;

  private View view7f0900b4;

  /**
   * With no source given, the activity's decor view is used, so lookups cover the whole window.
   */
  public TeacherActivity_ViewBinding(TeacherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeacherActivity_ViewBinding(final TeacherActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so a mismatched
    // layout fails at once.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view7f0900b4 = view;
    // The clicked view is dropped because onClick takes no parameter; the debouncing listener
    // suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TeacherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listener drops the anonymous class that refers to the activity, so the view no
    // longer keeps it reachable.
    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
  }
}
