/*
 * Binds RatingActivity's view fields and click handlers to a root view, and clears them again. The
 * constructor looks up each required view by id, stores it in the matching activity field, and
 * gives every clickable view a debouncing listener that calls onViewClicked. The seven clickable
 * views are also kept in fields here, so unbind can detach their listeners. unbind can run only
 * once; a second call throws IllegalStateException.
 */
package com.selmelin.student.module.main.live;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;
import com.selmelin.student.widget.RatingBar;
import com.zhy.view.flowlayout.TagFlowLayout;

public class RatingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private RatingActivity target;

  /**
   * These seven fields hold the clickable views so unbind can remove their listeners, including
   * views that have no activity field.
   */
  private View view7f090148;

  private View view7f0905b3;

  private View view7f0905b4;

  private View view7f0904e9;

  private View view7f0900b4;

  private View view7f0904a2;

  private View view7f0902e7;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set.
   */
  public RatingActivity_ViewBinding(RatingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RatingActivity_ViewBinding(final RatingActivity target, View source) {
    this.target = target;

    View view;
    target.teacherNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'teacherNameTv'", TextView.class);
    // complainTv is both a field and a click target, so it is found once, then cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.complain_tv, "field 'complainTv' and method 'onViewClicked'");
    target.complainTv = Utils.castView(view, R.id.complain_tv, "field 'complainTv'", TextView.class);
    view7f090148 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.ratingContentEt = Utils.findRequiredViewAsType(source, R.id.rating_content_et, "field 'ratingContentEt'", EditText.class);
    target.teacherHeadIv = Utils.findRequiredViewAsType(source, R.id.teacher_head_iv, "field 'teacherHeadIv'", ImageView.class);
    target.subjectNameTv = Utils.findRequiredViewAsType(source, R.id.subject_name_tv, "field 'subjectNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_iv, "field 'tabIv' and method 'onViewClicked'");
    target.tabIv = Utils.castView(view, R.id.tab_iv, "field 'tabIv'", ImageView.class);
    view7f0905b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_iv1, "field 'tabIv1' and method 'onViewClicked'");
    target.tabIv1 = Utils.castView(view, R.id.tab_iv1, "field 'tabIv1'", ImageView.class);
    view7f0905b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.durationTv = Utils.findRequiredViewAsType(source, R.id.duration_tv, "field 'durationTv'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    target.ratingTv = Utils.findRequiredViewAsType(source, R.id.rating_tv, "field 'ratingTv'", TextView.class);
    // The submit, back, phone and head views are bound only for clicks and get no activity field.
    view = Utils.findRequiredView(source, R.id.rating_submit, "method 'onViewClicked'");
    view7f0904e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view7f0900b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_iv, "method 'onViewClicked'");
    view7f0904a2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_rl, "method 'onViewClicked'");
    view7f0902e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RatingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call throws.
    this.target = null;

    // Nulls the eleven field-bound views; the click-only views are released through the view
    // fields below.
    target.teacherNameTv = null;
    target.complainTv = null;
    target.ratingBar = null;
    target.ratingContentEt = null;
    target.teacherHeadIv = null;
    target.subjectNameTv = null;
    target.tabIv = null;
    target.tabIv1 = null;
    target.durationTv = null;
    target.flowLayout = null;
    target.ratingTv = null;

    // Removing each listener stops these views from calling onViewClicked on the unbound activity.
    view7f090148.setOnClickListener(null);
    view7f090148 = null;
    view7f0905b3.setOnClickListener(null);
    view7f0905b3 = null;
    view7f0905b4.setOnClickListener(null);
    view7f0905b4 = null;
    view7f0904e9.setOnClickListener(null);
    view7f0904e9 = null;
    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
    view7f0904a2.setOnClickListener(null);
    view7f0904a2 = null;
    view7f0902e7.setOnClickListener(null);
    view7f0902e7 = null;
  }
}
