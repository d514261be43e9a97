/*
 * Connects MeFollowedActivity's views to its fields and later disconnects them. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches any given root.
 * The binding keeps the target and the back view so that unbind can clear the fields and drop the
 * click listener.
 */
package com.selmelin.student.module.user.me;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.selmelin.student.R;

/**
 * Fills tvTitle, tabLayout and viewPager on MeFollowedActivity and sends back_iv taps to
 * onClick(). Any missing or mistyped view throws during binding.
 */
public class MeFollowedActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private MeFollowedActivity target;

  /**
   * Kept only so that unbind can remove its listener.
   */
  private View backIvView;

  public MeFollowedActivity_ViewBinding(MeFollowedActivity target) {
    // The layout must already be set, or the lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public MeFollowedActivity_ViewBinding(final MeFollowedActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIvView = view;
    // Debounced, so a burst of taps on back finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MeFollowedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    // The listener captures target, so removing it keeps the view from holding the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
