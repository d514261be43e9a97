/*
 * Binds MeAnswerDetailsActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view by id, stores it in the matching field and attaches a
 * debouncing listener to the four clickable views, which forwards every click to
 * target.onViewClicked. unbind reverses the process: it clears the fields, removes the listeners
 * and drops the target, and it may be called only once.
 */
package com.selmelin.student.module.answer;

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

/**
 * Holds the target and the clickable views so unbind can release them later.
 */
public class MeAnswerDetailsActivity_ViewBinding implements Unbinder {
  private MeAnswerDetailsActivity target;

  private View statusTv1ClickView;

  private View statusTvClickView;

  private View backIvClickView;

  private View rlClickView;

  public MeAnswerDetailsActivity_ViewBinding(MeAnswerDetailsActivity target) {
    // With no explicit root, views are looked up from the window's decor view, so the content view
    // must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public MeAnswerDetailsActivity_ViewBinding(final MeAnswerDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted description names the field in that error.
    target.statusIv = Utils.findRequiredViewAsType(source, R.id.status_iv, "field 'statusIv'", ImageView.class);
    target.statusName = Utils.findRequiredViewAsType(source, R.id.status_name, "field 'statusName'", TextView.class);
    target.teacherHeadIv = Utils.findRequiredViewAsType(source, R.id.teacher_head_iv, "field 'teacherHeadIv'", ImageView.class);
    target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.nickName_tv, "field 'nickNameTv'", TextView.class);
    target.idTv = Utils.findRequiredViewAsType(source, R.id.id_tv, "field 'idTv'", TextView.class);
    target.subjectNameTv = Utils.findRequiredViewAsType(source, R.id.subject_name_tv, "field 'subjectNameTv'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    target.fansCountTv = Utils.findRequiredViewAsType(source, R.id.fansCount_tv, "field 'fansCountTv'", TextView.class);
    target.starClassTv = Utils.findRequiredViewAsType(source, R.id.starClass_tv, "field 'starClassTv'", TextView.class);
    target.answerIv = Utils.findRequiredViewAsType(source, R.id.answer_iv, "field 'answerIv'", ImageView.class);
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
    target.createdTimeTv = Utils.findRequiredViewAsType(source, R.id.createdTime_tv, "field 'createdTimeTv'", TextView.class);
    target.subjectNameTv1 = Utils.findRequiredViewAsType(source, R.id.subjectName_tv, "field 'subjectNameTv1'", TextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
    // This view is both a field and a click source, so it is looked up once with findRequiredView
    // and cast afterwards, keeping one reference for the listener.
    view = Utils.findRequiredView(source, R.id.status_tv1, "field 'statusTv1' and method 'onViewClicked'");
    target.statusTv1 = Utils.castView(view, R.id.status_tv1, "field 'statusTv1'", TextView.class);
    statusTv1ClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.status_tv, "field 'statusTv' and method 'onViewClicked'");
    target.statusTv = Utils.castView(view, R.id.status_tv, "field 'statusTv'", TextView.class);
    statusTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.bottomRl = Utils.findRequiredViewAsType(source, R.id.bottom_rl, "field 'bottomRl'", RelativeLayout.class);
    // The back button and the teacher row have only click handlers and no fields, so only their
    // listener references are kept.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl, "method 'onViewClicked'");
    rlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeAnswerDetailsActivity target = this.target;
    // A second unbind call fails here because target was set to null on the first call.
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
    target.answerIv = null;
    target.descriptionTv = null;
    target.createdTimeTv = null;
    target.subjectNameTv1 = null;
    target.amountTv = null;
    target.statusTv1 = null;
    target.statusTv = null;
    target.ratingBar = null;
    target.bottomRl = null;

    // Removing the listeners stops these views from holding on to the target after unbinding.
    statusTv1ClickView.setOnClickListener(null);
    statusTv1ClickView = null;
    statusTvClickView.setOnClickListener(null);
    statusTvClickView = null;
    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
    rlClickView.setOnClickListener(null);
    rlClickView = null;
  }
}
