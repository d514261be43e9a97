/*
 * Binds the activity's annotated fields to the views with matching ids and routes clicks on five
 * views to onViewClicked, then undoes all of it in unbind. Each lookup is required, so a missing
 * id or a view of the wrong type fails at bind time with a message naming the field or method. The
 * five click views are kept in the view7f fields so unbind can remove their listeners.
 */
package com.selmelin.student.module.course.edu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.selmelin.student.R;

import me.panpf.sketch.SketchImageView;

public class JGOfflineCourseDetailsActivity_ViewBinding implements Unbinder {
  private JGOfflineCourseDetailsActivity target;

  private View view7f0900f8;

  private View view7f0900b4;

  private View view7f090502;

  private View view7f0904a5;

  private View view7f090078;

  /**
   * Binds against the window's decor view, so the whole activity view tree is searched.
   */
  public JGOfflineCourseDetailsActivity_ViewBinding(JGOfflineCourseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JGOfflineCourseDetailsActivity_ViewBinding(JGOfflineCourseDetailsActivity target,
      View source) {
    this.target = target;

    // Reused for each view that gets a click listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'coverIv'", SketchImageView.class);
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'jzvdStd'", JzvdStd.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.createdTimeTv = Utils.findRequiredViewAsType(source, R.id.createdTime_tv, "field 'createdTimeTv'", TextView.class);
    target.validTime_tv = Utils.findRequiredViewAsType(source, R.id.valid_time_tv, "field 'validTime_tv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.bidPriceTv = Utils.findRequiredViewAsType(source, R.id.bid_price_tv, "field 'bidPriceTv'", TextView.class);
    target.signupCountTv = Utils.findRequiredViewAsType(source, R.id.signupCount_tv, "field 'signupCountTv'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.sketchImageView = Utils.findRequiredViewAsType(source, R.id.sketchImageView, "field 'sketchImageView'", SketchImageView.class);
    target.eduNameTv = Utils.findRequiredViewAsType(source, R.id.eduName_tv, "field 'eduNameTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    // buyPackage_tv is both a field and a click target, so it is found once, cast to TextView for
    // the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.buyPackage_tv, "field 'buyPackageTv' and method 'onViewClicked'");
    target.buyPackageTv = Utils.castView(view, R.id.buyPackage_tv, "field 'buyPackageTv'", TextView.class);
    view7f0900f8 = view;
    // ButterKnife's debouncing listener drops further clicks on any view it guards until the
    // current click is handled and its reset is posted to the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.descriptionLl = Utils.findRequiredViewAsType(source, R.id.description_ll, "field 'descriptionLl'", LinearLayout.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
    // back_iv and the next three views have click bindings only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view7f0900b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_iv, "method 'onViewClicked'");
    view7f090502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_tv, "method 'onViewClicked'");
    view7f0904a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_rl, "method 'onViewClicked'");
    view7f090078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JGOfflineCourseDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, since target is cleared on the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references.
    target.tvTitle = null;
    target.coverIv = null;
    target.jzvdStd = null;
    target.titleTv = null;
    target.createdTimeTv = null;
    target.validTime_tv = null;
    target.priceTv = null;
    target.bidPriceTv = null;
    target.signupCountTv = null;
    target.recyclerView1 = null;
    target.sketchImageView = null;
    target.eduNameTv = null;
    target.addressTv = null;
    target.buyPackageTv = null;
    target.descriptionLl = null;
    target.descriptionTv = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    view7f0900f8.setOnClickListener(null);
    view7f0900f8 = null;
    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
    view7f090502.setOnClickListener(null);
    view7f090502 = null;
    view7f0904a5.setOnClickListener(null);
    view7f0904a5 = null;
    view7f090078.setOnClickListener(null);
    view7f090078 = null;
  }
}
