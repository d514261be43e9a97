/*
 * Binds a JGCourseFragment's layout views into its fields and sends clicks on the three tab text
 * views to its onViewClicked(View). unbind undoes all of it. The constructor needs the fragment's
 * view to exist already, because each lookup is required and throws if the id is absent or has
 * another type. unbind may run only once, since a second call throws.
 */
package com.selmelin.student.module.course.edu;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.selmelin.student.R;

public class JGCourseFragment_ViewBinding implements Unbinder {
  private JGCourseFragment target;

  /**
   * Keeps the tab_live view so that unbind can still clear its click listener after the fragment's
   * fields have been nulled.
   */
  private View view2131297306;

  private View view2131297316;

  private View view2131297310;

  public JGCourseFragment_ViewBinding(final JGCourseFragment target, View source) {
    this.target = target;

    View view;
    target.subjectTab = Utils.findRequiredViewAsType(source, R.id.subject_tab, "field 'subjectTab'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.tab_live, "field 'tabLive' and method 'onViewClicked'");
    target.tabLive = Utils.castView(view, R.id.tab_live, "field 'tabLive'", TextView.class);
    view2131297306 = view;
    // DebouncingOnClickListener ignores a click that comes while an earlier one is still pending,
    // so rapid taps on a tab reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three tabs share one handler, and the view passed in lets the fragment tell which
        // tab was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_playback, "field 'tabPlayback' and method 'onViewClicked'");
    target.tabPlayback = Utils.castView(view, R.id.tab_playback, "field 'tabPlayback'", TextView.class);
    view2131297316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_offline, "field 'tabOffline' and method 'onViewClicked'");
    target.tabOffline = Utils.castView(view, R.id.tab_offline, "field 'tabOffline'", TextView.class);
    view2131297310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    JGCourseFragment target = this.target;
    // Reading target and then nulling it makes a second unbind fail at once instead of clearing
    // fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subjectTab = null;
    target.tabLive = null;
    target.tabPlayback = null;
    target.tabOffline = null;
    target.viewPager = null;

    // The listeners are removed through the stored views because the matching fragment fields were
    // already set to null above.
    view2131297306.setOnClickListener(null);
    view2131297306 = null;
    view2131297316.setOnClickListener(null);
    view2131297316 = null;
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
  }
}
