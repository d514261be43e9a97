/*
 * Looks up the course details screen's views in a root view, stores them in the activity's fields,
 * and sends clicks on nine of them to the activity's single onViewClicked handler. The constructor
 * must run after the activity's layout is set. Each lookup requires its view and raises an error
 * when the id is absent or the view has another type. Clickable views are also kept in this
 * object's own fields so unbind can detach their listeners. unbind nulls every field it set and
 * can succeed only once.
 */
package com.selmelin.student.module.course.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.selmelin.student.R;
import com.selmelin.student.widget.FlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.panpf.sketch.SketchImageView;

/**
 * 课程详情
 */
public class PrivateDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value here marks the bindings as already cleared.
   */
  private PrivateDetailsActivity target;

  /**
   * Each of these nine fields holds a view that got a click listener, kept only so unbind can
   * remove that listener again.
   */
  private View view338;
  private View view335;
  private View view344;
  private View view349;
  private View view308;
  private View view095;
  private View view337;
  private View view04a;
  private View view33e;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window;
   * setContentView must already have run or every required lookup fails.
   */
  public PrivateDetailsActivity_ViewBinding(PrivateDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PrivateDetailsActivity_ViewBinding(final PrivateDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts the view; the quoted text names the field in the
    // error raised when the view is missing or of the wrong type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.coverIv = Utils.findRequiredViewAsType(source, R.id.cover_iv, "field 'coverIv'", SketchImageView.class);
    target.courseTitleTv = Utils.findRequiredViewAsType(source, R.id.course_title_tv, "field 'courseTitleTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.teacherHeadIv = Utils.findRequiredViewAsType(source, R.id.teacher_head_iv, "field 'teacherHeadIv'", ImageView.class);
    target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.nickName_tv, "field 'nickNameTv'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    target.teachDurationTv = Utils.findRequiredViewAsType(source, R.id.teachDuration_tv, "field 'teachDurationTv'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.viewEmpty = Utils.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'jzvdStd'", JzvdStd.class);
    target.descriptionLl = Utils.findRequiredViewAsType(source, R.id.description_ll, "field 'descriptionLl'", LinearLayout.class);
    target.vipPriceTv = Utils.findRequiredViewAsType(source, R.id.vip_price_tv, "field 'vipPriceTv'", TextView.class);
    // vip_iv is both a field and clickable, so it is found once as a View, cast for the field,
    // then kept in view338 for its listener.
    view = Utils.findRequiredView(source, R.id.vip_iv, "field 'vipIv' and method 'onViewClicked'");
    target.vipIv = Utils.castView(view, R.id.vip_iv, "field 'vipIv'", ImageView.class);
    view338 = view;
    // The debouncing listener drops a second click that arrives before its reset is posted back on
    // the main thread, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sketchImageView = Utils.findRequiredViewAsType(source, R.id.show_pic_picture_iv, "field 'sketchImageView'", SketchImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.sizeTv = Utils.findRequiredViewAsType(source, R.id.size_tv, "field 'sizeTv'", TextView.class);
    target.courseSizeTv = Utils.findRequiredViewAsType(source, R.id.course_size_tv, "field 'courseSizeTv'", TextView.class);
    target.residueTv = Utils.findRequiredViewAsType(source, R.id.residue_tv, "field 'residueTv'", TextView.class);
    target.singleClassTimeTv = Utils.findRequiredViewAsType(source, R.id.singleClassTime_tv, "field 'singleClassTimeTv'", TextView.class);
    target.groupClassTimeTv = Utils.findRequiredViewAsType(source, R.id.groupClassTime_tv, "field 'groupClassTimeTv'", TextView.class);
    target.groupPriceTv = Utils.findRequiredViewAsType(source, R.id.groupPrice_tv, "field 'groupPriceTv'", TextView.class);
    target.singlePriceTv = Utils.findRequiredViewAsType(source, R.id.singlePrice_tv, "field 'singlePriceTv'", TextView.class);
    target.singleVipPriceTv = Utils.findRequiredViewAsType(source, R.id.singleVipPrice_tv, "field 'singleVipPriceTv'", TextView.class);
    // back_iv and the seven views after it have no activity field and are only clickable; all
    // share onViewClicked, which must tell them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_pay_rl, "method 'onViewClicked'");
    view344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pt_pay_rl, "method 'onViewClicked'");
    view349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_iv, "method 'onViewClicked'");
    view308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.teacher_rl, "method 'onViewClicked'");
    view095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.size_ll, "method 'onViewClicked'");
    view337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consult_tv, "method 'onViewClicked'");
    view04a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_tv, "method 'onViewClicked'");
    view33e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrivateDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields stops the activity from holding views after unbind.
    target.refreshLayout = null;
    target.coverIv = null;
    target.courseTitleTv = null;
    target.priceTv = null;
    target.teacherHeadIv = null;
    target.nickNameTv = null;
    target.flowLayout = null;
    target.teachDurationTv = null;
    target.tv2 = null;
    target.viewEmpty = null;
    target.jzvdStd = null;
    target.descriptionLl = null;
    target.vipPriceTv = null;
    target.vipIv = null;
    target.sketchImageView = null;
    target.recyclerView = null;
    target.sizeTv = null;
    target.courseSizeTv = null;
    target.residueTv = null;
    target.singleClassTimeTv = null;
    target.groupClassTimeTv = null;
    target.groupPriceTv = null;
    target.singlePriceTv = null;
    target.singleVipPriceTv = null;

    // Listeners are removed before the references are dropped, so these views can no longer call
    // back into the activity.
    view338.setOnClickListener(null);
    view338 = null;
    view335.setOnClickListener(null);
    view335 = null;
    view344.setOnClickListener(null);
    view344 = null;
    view349.setOnClickListener(null);
    view349 = null;
    view308.setOnClickListener(null);
    view308 = null;
    view095.setOnClickListener(null);
    view095 = null;
    view337.setOnClickListener(null);
    view337 = null;
    view04a.setOnClickListener(null);
    view04a = null;
    view33e.setOnClickListener(null);
    view33e = null;
  }
}
