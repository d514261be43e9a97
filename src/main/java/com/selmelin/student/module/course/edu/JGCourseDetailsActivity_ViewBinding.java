/*
 * Binds the course-details activity's fields to views in its layout and sends the clicks of nine
 * views to the activity's single onViewClicked handler. The constructor looks up each view by id
 * in the source tree and casts it to the field's type before storing it on the target. For each
 * clickable view it also keeps the view in a private field, so unbind can later detach that view's
 * listener. unbind clears the target reference first, so it can run only once, and a second call
 * throws.
 */
package com.selmelin.student.module.course.edu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.androidkun.xtablayout.XTabLayout;
import com.selmelin.student.R;
import com.selmelin.student.widget.FlowLayout;

import me.panpf.sketch.SketchImageView;

public class JGCourseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. It is set in the constructor and cleared in unbind,
   * where null marks the bindings as already released.
   */
  private JGCourseDetailsActivity target;

  /**
   * Each clickable view is also held here, apart from the target's fields. Three of them (back_iv,
   * item_rl, add_wx_iv) have no field on the activity, and unbind still needs a handle to clear
   * their listeners.
   */
  private View rightIvClickView;
  private View buyPackageTvClickView;
  private View phoneTvClickView;
  private View vipIvClickView;
  private View sizeTvClickView;
  private View downloadFileTvClickView;
  private View backIvClickView;
  private View itemRlClickView;
  private View addWxIvClickView;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set. Otherwise
   * every required lookup fails.
   */
  public JGCourseDetailsActivity_ViewBinding(JGCourseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order, and a missing id or a wrong view type throws at that point, naming the
   * quoted field in the message. Fields assigned before the failure stay set.
   */
  public JGCourseDetailsActivity_ViewBinding(JGCourseDetailsActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once untyped, then cast for the
    // field, so the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.right_iv, "field 'rightIv' and method 'onViewClicked'");
    target.rightIv = Utils.castView(view, R.id.right_iv, "field 'rightIv'", ImageView.class);
    rightIvClickView = view;
    // Every click target shares onViewClicked and passes through the clicked view, so the handler
    // must branch on that view to tell the targets apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sketchImageView = Utils.findRequiredViewAsType(source, R.id.sketchImageView, "field 'sketchImageView'", SketchImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.createdTimeTv = Utils.findRequiredViewAsType(source, R.id.createdTime_tv, "field 'createdTimeTv'", TextView.class);
    target.courseSizeTv = Utils.findRequiredViewAsType(source, R.id.course_size_tv, "field 'courseSizeTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.signupCountTv = Utils.findRequiredViewAsType(source, R.id.signupCount_tv, "field 'signupCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buyPackage_tv, "field 'buyPackageTv' and method 'onViewClicked'");
    target.buyPackageTv = Utils.castView(view, R.id.buyPackage_tv, "field 'buyPackageTv'", TextView.class);
    buyPackageTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.phone_tv, "field 'phoneTv' and method 'onViewClicked'");
    target.phoneTv = Utils.castView(view, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    phoneTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.courseLl = Utils.findRequiredViewAsType(source, R.id.course_ll, "field 'courseLl'", LinearLayout.class);
    // The jzvdStd field is bound to the videoplayer id, not to an id matching its name.
    target.jzvdStd = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'jzvdStd'", JzvdStd.class);
    target.vipPriceTv = Utils.findRequiredViewAsType(source, R.id.vip_price_tv, "field 'vipPriceTv'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // The imageView field is bound to the teacher_head_iv id.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.teacher_head_iv, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.vip_iv, "field 'vipIv' and method 'onViewClicked'");
    target.vipIv = Utils.castView(view, R.id.vip_iv, "field 'vipIv'", ImageView.class);
    vipIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.nickName_tv, "field 'nickNameTv'", TextView.class);
    target.tradeCountTv = Utils.findRequiredViewAsType(source, R.id.tradeCount_tv, "field 'tradeCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.size_tv, "field 'sizeTv' and method 'onViewClicked'");
    target.sizeTv = Utils.castView(view, R.id.size_tv, "field 'sizeTv'", TextView.class);
    sizeTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.downloadFileRl = Utils.findRequiredViewAsType(source, R.id.download_file_rl, "field 'downloadFileRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.download_file_tv, "field 'downloadFileTv' and method 'onViewClicked'");
    target.downloadFileTv = Utils.castView(view, R.id.download_file_tv, "field 'downloadFileTv'", TextView.class);
    downloadFileTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back_iv, item_rl and add_wx_iv only get click handling: no activity field is set, just the
    // listener and the stored handle.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_rl, "method 'onViewClicked'");
    itemRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_wx_iv, "method 'onViewClicked'");
    addWxIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads and clears target before anything else, so a repeated unbind fails fast with
    // IllegalStateException instead of running the teardown twice.
    JGCourseDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds the views; code that reads these
    // fields after unbind gets null.
    target.tvTitle = null;
    target.rightIv = null;
    target.sketchImageView = null;
    target.titleTv = null;
    target.createdTimeTv = null;
    target.courseSizeTv = null;
    target.priceTv = null;
    target.signupCountTv = null;
    target.buyPackageTv = null;
    target.recyclerView = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.phoneTv = null;
    target.courseLl = null;
    target.jzvdStd = null;
    target.vipPriceTv = null;
    target.text = null;
    target.imageView = null;
    target.vipIv = null;
    target.flowLayout = null;
    target.nickNameTv = null;
    target.tradeCountTv = null;
    target.sizeTv = null;
    target.downloadFileRl = null;
    target.downloadFileTv = null;

    // Each anonymous listener captured target, so removing it drops that reference to the
    // activity; the stored handle is then released as well.
    rightIvClickView.setOnClickListener(null);
    rightIvClickView = null;
    buyPackageTvClickView.setOnClickListener(null);
    buyPackageTvClickView = null;
    phoneTvClickView.setOnClickListener(null);
    phoneTvClickView = null;
    vipIvClickView.setOnClickListener(null);
    vipIvClickView = null;
    sizeTvClickView.setOnClickListener(null);
    sizeTvClickView = null;
    downloadFileTvClickView.setOnClickListener(null);
    downloadFileTvClickView = null;
    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
    itemRlClickView.setOnClickListener(null);
    itemRlClickView = null;
    addWxIvClickView.setOnClickListener(null);
    addWxIvClickView = null;
  }
}
