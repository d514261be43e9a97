/*
 * Connects a CoachCardDetailsActivity to its layout. The constructor looks up each required view
 * by id and stores it in the activity's fields, and it sends clicks on three views to the
 * activity's onViewClicked. unbind later clears those fields and listeners. The two-argument form
 * accepts any root view, while the one-argument form searches the activity window's decor view.
 */
package com.selmelin.student.module.course;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CoachCardDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CoachCardDetailsActivity target;

  /**
   * Each of these view fields keeps a click target only so that unbind can remove its listener.
   */
  private View view7f09058d;

  private View view7f0900b4;

  private View view7f090106;

  public CoachCardDetailsActivity_ViewBinding(CoachCardDetailsActivity target) {
    // Searching from the decor view makes the lookups cover the whole window content of the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public CoachCardDetailsActivity_ViewBinding(final CoachCardDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws an exception that names the field when the id is absent or has
    // another type, so the layout must contain every id used below.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.cardTimeTv = Utils.findRequiredViewAsType(source, R.id.card_time_tv, "field 'cardTimeTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    // stateTv1 is both a bound field and a click target, so its view is looked up once, cast for
    // the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.state_tv1, "field 'stateTv1' and method 'onViewClicked'");
    target.stateTv1 = Utils.castView(view, R.id.state_tv1, "field 'stateTv1'", TextView.class);
    view7f09058d = view;
    // All three click targets call the same onViewClicked, so that method must tell them apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardPhoneTv = Utils.findRequiredViewAsType(source, R.id.card_phone_tv, "field 'cardPhoneTv'", TextView.class);
    target.cardUserIv = Utils.findRequiredViewAsType(source, R.id.card_user_iv, "field 'cardUserIv'", RoundedImageView.class);
    target.rateTv = Utils.findRequiredViewAsType(source, R.id.rate_tv, "field 'rateTv'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view7f0900b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_bg_rl, "method 'onViewClicked'");
    view7f090106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CoachCardDetailsActivity target = this.target;
    // A second unbind throws here instead of clearing already-null fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ll = null;
    target.recyclerView = null;
    target.ll1 = null;
    target.recyclerView1 = null;
    target.cardTimeTv = null;
    target.stateTv = null;
    target.stateTv1 = null;
    target.cardPhoneTv = null;
    target.cardUserIv = null;
    target.rateTv = null;
    target.tv2 = null;
    target.subjectTv = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    view7f09058d.setOnClickListener(null);
    view7f09058d = null;
    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
    view7f090106.setOnClickListener(null);
    view7f090106 = null;
  }
}
