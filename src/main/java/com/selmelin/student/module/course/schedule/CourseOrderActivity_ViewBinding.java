/*
 * Assigns CourseOrderActivity's bound fields from views found under a root view and sends taps on
 * the back and pay views to onViewClicked. The one-argument constructor uses the window's decor
 * view as that root. unbind undoes every assignment and listener, and it may run only once.
 */
package com.selmelin.student.module.course.schedule;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;

public class CourseOrderActivity_ViewBinding implements Unbinder {
  private CourseOrderActivity target;

  private View backIvView;

  private View coursePayTvView;

  public CourseOrderActivity_ViewBinding(CourseOrderActivity target) {
    // Searching from the decor view covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public CourseOrderActivity_ViewBinding(final CourseOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the description
    // string names the field in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
    target.courseSizeTv = Utils.findRequiredViewAsType(source, R.id.course_size_tv, "field 'courseSizeTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.discountsRl = Utils.findRequiredViewAsType(source, R.id.discounts_rl, "field 'discountsRl'", RelativeLayout.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    // Kept in fields so unbind can later remove the listeners from these exact views.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_pay_tv, "method 'onViewClicked'");
    coursePayTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseOrderActivity target = this.target;
    // A second unbind throws; target is cleared first so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.amountTv = null;
    target.courseSizeTv = null;
    target.recyclerView = null;
    target.discountsRl = null;
    target.tv5 = null;
    target.tv7 = null;
    target.tv9 = null;

    // Removing the listeners stops these views from keeping a reference to the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    coursePayTvView.setOnClickListener(null);
    coursePayTvView = null;
  }
}
