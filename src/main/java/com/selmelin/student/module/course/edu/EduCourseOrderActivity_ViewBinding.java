/*
 * Connects EduCourseOrderActivity's annotated fields and click handler to views found under a
 * layout root. The constructor looks up each required id, casts it to the field's type and assigns
 * it into the activity. It then routes the four clickable ids to onViewClicked through
 * DebouncingOnClickListener. unbind reverses this once by nulling the fields and removing the
 * click listeners, and it throws if called again.
 */
package com.selmelin.student.module.course.edu;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;

public class EduCourseOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a repeated unbind is detected.
   */
  private EduCourseOrderActivity target;

  /**
   * Clicked views are kept so that unbind can remove their listeners.
   */
  private View backIvView;
  private View payTvView;
  private View wxPayRlView;
  private View backPayRlView;

  public EduCourseOrderActivity_ViewBinding(EduCourseOrderActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public EduCourseOrderActivity_ViewBinding(final EduCourseOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.courseTitleTv = Utils.findRequiredViewAsType(source, R.id.course_title_tv, "field 'courseTitleTv'", TextView.class);
    target.courseTimeTv = Utils.findRequiredViewAsType(source, R.id.course_time_tv, "field 'courseTimeTv'", TextView.class);
    target.saleCountTv = Utils.findRequiredViewAsType(source, R.id.saleCount_tv, "field 'saleCountTv'", TextView.class);
    target.wxPayCk = Utils.findRequiredViewAsType(source, R.id.wx_pay_ck, "field 'wxPayCk'", CheckBox.class);
    target.backPayCk = Utils.findRequiredViewAsType(source, R.id.back_pay_ck, "field 'backPayCk'", CheckBox.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.discountsRl = Utils.findRequiredViewAsType(source, R.id.discounts_rl, "field 'discountsRl'", RelativeLayout.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv7 = Utils.findRequiredViewAsType(source, R.id.tv7, "field 'tv7'", TextView.class);
    target.tv9 = Utils.findRequiredViewAsType(source, R.id.tv9, "field 'tv9'", TextView.class);
    // This id has no field; the view is kept only in a local and in a member so its listener can
    // be removed later.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    // The clicked view is passed through, so onViewClicked can switch on its id.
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
    EduCourseOrderActivity target = this.target;
    // A second unbind throws IllegalStateException instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.tvTitle = null;
    target.courseTitleTv = null;
    target.courseTimeTv = null;
    target.saleCountTv = null;
    target.wxPayCk = null;
    target.backPayCk = null;
    target.priceTv = null;
    target.tv3 = null;
    target.discountsRl = null;
    target.tv5 = null;
    target.tv7 = null;
    target.tv9 = null;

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
