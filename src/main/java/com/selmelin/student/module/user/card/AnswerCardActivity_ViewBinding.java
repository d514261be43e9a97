/*
 * Connects AnswerCardActivity's view fields to its layout and routes clicks on five views to
 * onViewClicked through debounced listeners. get_card_tv and card_more_iv are both a field and a
 * click target, so each is looked up once and then cast, letting one lookup serve both roles. The
 * five clicked views are kept in fields so unbind can remove their listeners. unbind also nulls
 * every bound field and can run only once.
 */
package com.selmelin.student.module.user.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;

public class AnswerCardActivity_ViewBinding implements Unbinder {
  private AnswerCardActivity target;

  private View view2131296976;

  private View view2131296524;

  private View view2131296476;

  private View view2131297541;

  private View view2131296436;

  public AnswerCardActivity_ViewBinding(AnswerCardActivity target) {
    // The decor view is used as the search root, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AnswerCardActivity_ViewBinding(final AnswerCardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the member in the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.myCardRv = Utils.findRequiredViewAsType(source, R.id.my_card_rv, "field 'myCardRv'", RecyclerView.class);
    target.membersPriceTv = Utils.findRequiredViewAsType(source, R.id.members_price_tv, "field 'membersPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.get_card_tv, "field 'getCardTv' and method 'onViewClicked'");
    // castView checks the view that was already found against ImageView, so the field and the
    // listener below share one view.
    target.getCardTv = Utils.castView(view, R.id.get_card_tv, "field 'getCardTv'", ImageView.class);
    view2131296976 = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable task posted to the main
    // thread has run, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cardUserIv = Utils.findRequiredViewAsType(source, R.id.card_user_iv, "field 'cardUserIv'", ImageView.class);
    target.cardNameTv = Utils.findRequiredViewAsType(source, R.id.card_name_tv, "field 'cardNameTv'", TextView.class);
    target.cardTimeTv = Utils.findRequiredViewAsType(source, R.id.card_time_tv, "field 'cardTimeTv'", TextView.class);
    target.cardCountTv = Utils.findRequiredViewAsType(source, R.id.card_count_tv, "field 'cardCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_more_iv, "field 'cardMoreIv' and method 'onViewClicked'");
    target.cardMoreIv = Utils.castView(view, R.id.card_more_iv, "field 'cardMoreIv'", ImageView.class);
    view2131296524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myCardLl = Utils.findRequiredViewAsType(source, R.id.my_card_ll, "field 'myCardLl'", LinearLayout.class);
    // back_iv, bottom_rl and right_tv only take clicks and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view2131296436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_rl, "method 'onViewClicked'");
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClicked'");
    view2131297541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnswerCardActivity target = this.target;
    // target is nulled right after, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views once the bindings are cleared.
    target.recyclerView = null;
    target.myCardRv = null;
    target.membersPriceTv = null;
    target.getCardTv = null;
    target.cardUserIv = null;
    target.cardNameTv = null;
    target.cardTimeTv = null;
    target.cardCountTv = null;
    target.cardMoreIv = null;
    target.myCardLl = null;

    // Listeners are removed so the views no longer reference anonymous classes that point at the
    // activity.
    view2131296976.setOnClickListener(null);
    view2131296976 = null;
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131297541.setOnClickListener(null);
    view2131297541 = null;
    view2131296436.setOnClickListener(null);
    view2131296436 = null;
  }
}
