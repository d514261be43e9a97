/*
 * Connects PrivateCourseOrderActivity's eleven view fields and its four click targets to the views
 * under a root, and later disconnects them. The one-argument constructor uses the activity
 * window's decor view as the root. Each required lookup fails if the id is absent or the view has
 * the wrong type. Each click target gets a debouncing listener that forwards to onViewClicked, and
 * its view is kept so unbind can remove that listener. unbind works once: it nulls the fields and
 * the listeners and clears target, so a second call throws IllegalStateException.
 */
package com.selmelin.student.module.course.details;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;

public class PrivateCourseOrderActivity_ViewBinding implements Unbinder {
  private PrivateCourseOrderActivity target;

  /**
   * Kept only so unbind can detach the listener set on this view; the next three view fields serve
   * the same purpose.
   */
  private View backIvView;

  private View payTvView;

  private View wxPayRlView;

  private View backPayRlView;

  public PrivateCourseOrderActivity_ViewBinding(PrivateCourseOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivateCourseOrderActivity_ViewBinding(final PrivateCourseOrderActivity target,
      View source) {
    this.target = target;

    // view is reused for each of the four click targets in turn.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.courseTitleTv = Utils.findRequiredViewAsType(source, R.id.course_title_tv, "field 'courseTitleTv'", TextView.class);
    target.courseTimeTv = Utils.findRequiredViewAsType(source, R.id.course_time_tv, "field 'courseTimeTv'", TextView.class);
    target.teacherNickTv = Utils.findRequiredViewAsType(source, R.id.teacherNick_tv, "field 'teacherNickTv'", TextView.class);
    target.wxPayCk = Utils.findRequiredViewAsType(source, R.id.wx_pay_ck, "field 'wxPayCk'", CheckBox.class);
    target.backPayCk = Utils.findRequiredViewAsType(source, R.id.back_pay_ck, "field 'backPayCk'", CheckBox.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.discountsRl = Utils.findRequiredViewAsType(source, R.id.discounts_rl, "field 'discountsRl'", RelativeLayout.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_tv, "method 'onViewClicked'");
    payTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_pay_rl, "method 'onViewClicked'");
    wxPayRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_pay_rl, "method 'onViewClicked'");
    backPayRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrivateCourseOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.courseTitleTv = null;
    target.courseTimeTv = null;
    target.teacherNickTv = null;
    target.wxPayCk = null;
    target.backPayCk = null;
    target.priceTv = null;
    target.discountsRl = null;
    target.tv5 = null;
    target.tv7 = null;
    target.tv9 = null;

    // Removing the listeners releases the anonymous classes, which hold the activity as target.
    backIvView.setOnClickListener(null);
    backIvView = null;
    payTvView.setOnClickListener(null);
    payTvView = null;
    wxPayRlView.setOnClickListener(null);
    wxPayRlView = null;
    backPayRlView.setOnClickListener(null);
    backPayRlView = null;
  }
}
