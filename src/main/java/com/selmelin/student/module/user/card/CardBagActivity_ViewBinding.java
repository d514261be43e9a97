/*
 * Wires a CardBagActivity to its layout: the constructor looks up each required view by id, stores
 * it in the activity's fields, and attaches click listeners that forward to onViewClicked(View);
 * unbind undoes both. The four clickable views are also kept in this object's own fields, so
 * unbind can still detach their listeners after the activity's fields are cleared. Construction
 * must happen after the content view is set, and unbind may be called once only.
 */
package com.selmelin.student.module.user.card;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CardBagActivity_ViewBinding implements Unbinder {
  private CardBagActivity target;

  private View view7f09058c;

  private View view7f0900b4;

  private View view7f090106;

  private View view7f090107;

  /**
   * Binds against the window's decor view, so the activity's layout must already be inflated when
   * this runs.
   */
  public CardBagActivity_ViewBinding(CardBagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardBagActivity_ViewBinding(final CardBagActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has the wrong type, naming the field in
    // the message, so a layout change fails at bind time instead of later as a null field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.subjectTv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subjectTv'", TextView.class);
    target.subjectTv1 = Utils.findRequiredViewAsType(source, R.id.subject_tv1, "field 'subjectTv1'", TextView.class);
    target.cardTimeTv = Utils.findRequiredViewAsType(source, R.id.card_time_tv, "field 'cardTimeTv'", TextView.class);
    target.cardTimeTv1 = Utils.findRequiredViewAsType(source, R.id.card_time_tv1, "field 'cardTimeTv1'", TextView.class);
    // state_tv is both a field and a click target, so it is fetched once as a plain View and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.state_tv, "field 'stateTv' and method 'onViewClicked'");
    target.stateTv = Utils.castView(view, R.id.state_tv, "field 'stateTv'", TextView.class);
    view7f09058c = view;
    // The debouncing listener ignores repeated taps until it re-enables itself, and passes the
    // tapped view on so onViewClicked can tell the four sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.stateTv1 = Utils.findRequiredViewAsType(source, R.id.state_tv1, "field 'stateTv1'", TextView.class);
    target.cardUserIv = Utils.findRequiredViewAsType(source, R.id.card_user_iv, "field 'cardUserIv'", RoundedImageView.class);
    target.cardPhoneTv = Utils.findRequiredViewAsType(source, R.id.card_phone_tv, "field 'cardPhoneTv'", TextView.class);
    target.cardUserIv1 = Utils.findRequiredViewAsType(source, R.id.card_user_iv1, "field 'cardUserIv1'", RoundedImageView.class);
    target.cardPhoneTv1 = Utils.findRequiredViewAsType(source, R.id.card_phone_tv1, "field 'cardPhoneTv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view7f0900b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_bg_rl, "method 'onViewClicked'");
    view7f090106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_bg_rl1, "method 'onViewClicked'");
    view7f090107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CardBagActivity target = this.target;
    // A second call fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.subjectTv = null;
    target.subjectTv1 = null;
    target.cardTimeTv = null;
    target.cardTimeTv1 = null;
    target.stateTv = null;
    target.stateTv1 = null;
    target.cardUserIv = null;
    target.cardPhoneTv = null;
    target.cardUserIv1 = null;
    target.cardPhoneTv1 = null;

    // Listeners are cleared so the views no longer hold the anonymous classes that reference the
    // activity.
    view7f09058c.setOnClickListener(null);
    view7f09058c = null;
    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
    view7f090106.setOnClickListener(null);
    view7f090106 = null;
    view7f090107.setOnClickListener(null);
    view7f090107 = null;
  }
}
