/*
 * Connects MeCourseDetailsActivity's view fields and its click handler to the layout. The
 * one-argument constructor uses the window's decor view as the root. The other looks up each id
 * under that root and fails if a view is missing or has the wrong type. The back button and the
 * teacher row both send clicks to onViewClicked through debouncing listeners, and the activity
 * tells them apart by view id. unbind clears every field and both listeners, and a second call
 * throws.
 */
package com.selmelin.student.module.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;
import com.selmelin.student.widget.FlowLayout;
import com.selmelin.student.widget.RatingBar;

public class MeCourseDetailsActivity_ViewBinding implements Unbinder {
  private MeCourseDetailsActivity target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View backIvView;

  private View rlView;

  public MeCourseDetailsActivity_ViewBinding(MeCourseDetailsActivity target) {
    // Uses the decor view so the lookups cover the whole window. The content view must already be
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MeCourseDetailsActivity_ViewBinding(final MeCourseDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.statusIv = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'statusIv'", ImageView.class);
    target.statusName = Utils.findRequiredViewAsType(source, R.id.status_name, "field 'statusName'", TextView.class);
    target.teacherHeadIv = Utils.findRequiredViewAsType(source, R.id.teacher_head_iv, "field 'teacherHeadIv'", ImageView.class);
    target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.nickName_tv, "field 'nickNameTv'", TextView.class);
    target.idTv = Utils.findRequiredViewAsType(source, R.id.id_tv, "field 'idTv'", TextView.class);
    target.subjectNameTv = Utils.findRequiredViewAsType(source, R.id.subject_name_tv, "field 'subjectNameTv'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    target.fansCountTv = Utils.findRequiredViewAsType(source, R.id.fansCount_tv, "field 'fansCountTv'", TextView.class);
    target.starClassTv = Utils.findRequiredViewAsType(source, R.id.starClass_tv, "field 'starClassTv'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.durationTv = Utils.findRequiredViewAsType(source, R.id.duration_tv, "field 'durationTv'", TextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
    target.statusTv1 = Utils.findRequiredViewAsType(source, R.id.status_tv1, "field 'statusTv1'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
    // The description string names the handler, so the error for a missing view says which method
    // needed it.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    // The debouncing listener ignores a repeat click that arrives before it re-enables itself, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl, "method 'onViewClicked'");
    rlView = view;
    // Uses the same handler as the back button; the id switch in onViewClicked sends this view's
    // clicks to the teacher profile.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind fail at once
    // instead of clearing the fields again.
    MeCourseDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusIv = null;
    target.statusName = null;
    target.teacherHeadIv = null;
    target.nickNameTv = null;
    target.idTv = null;
    target.subjectNameTv = null;
    target.flowLayout = null;
    target.fansCountTv = null;
    target.starClassTv = null;
    target.ratingBar = null;
    target.dateTv = null;
    target.durationTv = null;
    target.amountTv = null;
    target.statusTv1 = null;
    target.statusTv = null;
    target.bottomRl = null;

    // Removing the listeners drops the views' references to the activity, so the views no longer
    // keep it reachable after unbinding.
    backIvView.setOnClickListener(null);
    backIvView = null;
    rlView.setOnClickListener(null);
    rlView = null;
  }
}
