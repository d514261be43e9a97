/*
 * Links PrivateCourseMoreActivity's title, tab layout and pager fields to views in its window and
 * sends clicks on the back and gift buttons to its onClick. The clicked views are kept in fields
 * so unbind can later remove their listeners. unbind clears everything and can run only once.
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

public class PrivateCourseMoreActivity_ViewBinding implements Unbinder {
  private PrivateCourseMoreActivity target;

  private View view7f0900b4;

  private View view7f0902d5;

  /**
   * Binding an activity searches its whole window, starting from the decor view.
   */
  public PrivateCourseMoreActivity_ViewBinding(PrivateCourseMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivateCourseMoreActivity_ViewBinding(final PrivateCourseMoreActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // Both buttons call the same target.onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    view7f0900b4 = view;
    // The debouncing listener suppresses rapid repeat clicks before passing the click on.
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
  public void unbind() {
    PrivateCourseMoreActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing each listener drops the anonymous class that refers to the activity, so the button
    // no longer keeps it reachable.
    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
    view7f0902d5.setOnClickListener(null);
    view7f0902d5 = null;
  }
}
