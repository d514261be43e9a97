/*
 * Connects BuyCourseCardActivity's annotated view fields to views looked up by id under a root
 * view, and routes clicks on the back and bottom views to its onViewClicked. All lookups happen at
 * construction and fail if a required view is missing or has the wrong type. unbind reverses this
 * by clearing every field and both listeners, and it may run only once.
 */
package com.selmelin.student.module.course;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class BuyCourseCardActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bindings. It becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private BuyCourseCardActivity target;

  /**
   * The back view is kept so that unbind can remove its click listener.
   */
  private View view7f0900b4;

  /**
   * The bottom view is kept for the same reason.
   */
  private View view7f0900dc;

  /**
   * Uses the window's decor view as the root, so the content view must already be set before this
   * runs.
   */
  @UiThread
  public BuyCourseCardActivity_ViewBinding(BuyCourseCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyCourseCardActivity_ViewBinding(final BuyCourseCardActivity target, View source) {
    this.target = target;

    View view;
    target.cardUserIv = Utils.findRequiredViewAsType(source, R.id.card_user_iv, "field 'cardUserIv'", RoundedImageView.class);
    target.cardPhoneTv = Utils.findRequiredViewAsType(source, R.id.card_phone_tv, "field 'cardPhoneTv'", TextView.class);
    target.membersPriceTv = Utils.findRequiredViewAsType(source, R.id.members_price_tv, "field 'membersPriceTv'", TextView.class);
    target.bottomTv = Utils.findRequiredViewAsType(source, R.id.bottom_tv, "field 'bottomTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.cardNameTv = Utils.findRequiredViewAsType(source, R.id.card_name_tv, "field 'cardNameTv'", TextView.class);
    target.discountsTv = Utils.findRequiredViewAsType(source, R.id.discounts_tv, "field 'discountsTv'", TextView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", TextView.class);
    target.stageTv = Utils.findRequiredViewAsType(source, R.id.stage_tv, "field 'stageTv'", TextView.class);
    target.validDaysTv = Utils.findRequiredViewAsType(source, R.id.validDays_tv, "field 'validDaysTv'", TextView.class);
    target.timeLl = Utils.findRequiredViewAsType(source, R.id.time_ll, "field 'timeLl'", LinearLayout.class);
    target.cardRl = Utils.findRequiredViewAsType(source, R.id.card_rl, "field 'cardRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view7f0900b4 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, then forwards the
    // clicked view to onViewClicked, whose id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_rl, "method 'onViewClicked'");
    view7f0900dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Reads and clears target first, so a repeated call throws IllegalStateException instead of
   * clearing again. The held views lose their listeners, so they stop calling into the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    BuyCourseCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardUserIv = null;
    target.cardPhoneTv = null;
    target.membersPriceTv = null;
    target.bottomTv = null;
    target.timeTv = null;
    target.tv1 = null;
    target.cardNameTv = null;
    target.discountsTv = null;
    target.priceTv = null;
    target.amountTv = null;
    target.stageTv = null;
    target.validDaysTv = null;
    target.timeLl = null;
    target.cardRl = null;

    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
  }
}
