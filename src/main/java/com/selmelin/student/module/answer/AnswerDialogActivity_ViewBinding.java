/*
 * Binds AnswerDialogActivity's view fields and click handlers to its layout with ButterKnife. The
 * constructor looks up each view by id and assigns eight typed fields on the activity. It then
 * routes clicks on three buttons to onViewClicked through debouncing listeners. unbind reverses
 * this by clearing the fields and the listeners, and it may run only once per binding.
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

public class AnswerDialogActivity_ViewBinding implements Unbinder {
  private AnswerDialogActivity target;

  /**
   * These button views are kept only so unbind can detach their listeners.
   */
  private View cancelTv;

  private View continueTv;

  private View enterLiveTv;

  public AnswerDialogActivity_ViewBinding(AnswerDialogActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AnswerDialogActivity_ViewBinding(final AnswerDialogActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.countDownTv = Utils.findRequiredViewAsType(source, R.id.countDown_tv, "field 'countDownTv'", TextView.class);
    target.countDownRl = Utils.findRequiredViewAsType(source, R.id.countDown_rl, "field 'countDownRl'", RelativeLayout.class);
    target.enterLiveRl = Utils.findRequiredViewAsType(source, R.id.enter_live_rl, "field 'enterLiveRl'", RelativeLayout.class);
    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.teacher_head_iv, "field 'roundImageView'", ImageView.class);
    target.nickNameTv = Utils.findRequiredViewAsType(source, R.id.nickName_tv, "field 'nickNameTv'", TextView.class);
    target.subjectNameTv = Utils.findRequiredViewAsType(source, R.id.subject_name_tv, "field 'subjectNameTv'", TextView.class);
    target.teachDurationTv = Utils.findRequiredViewAsType(source, R.id.teachDuration_tv, "field 'teachDurationTv'", TextView.class);
    target.starClassTv = Utils.findRequiredViewAsType(source, R.id.starClass_tv, "field 'starClassTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cancel_tv, "method 'onViewClicked'");
    cancelTv = view;
    // The debouncing listener ignores a click that arrives before its re-enable post has run, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons share one handler, which tells them apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_tv, "method 'onViewClicked'");
    continueTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.enter_live_tv, "method 'onViewClicked'");
    enterLiveTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnswerDialogActivity target = this.target;
    // A null target marks a binding that is already cleared, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countDownTv = null;
    target.countDownRl = null;
    target.enterLiveRl = null;
    target.roundImageView = null;
    target.nickNameTv = null;
    target.subjectNameTv = null;
    target.teachDurationTv = null;
    target.starClassTv = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity.
    cancelTv.setOnClickListener(null);
    cancelTv = null;
    continueTv.setOnClickListener(null);
    continueTv = null;
    enterLiveTv.setOnClickListener(null);
    enterLiveTv = null;
  }
}
