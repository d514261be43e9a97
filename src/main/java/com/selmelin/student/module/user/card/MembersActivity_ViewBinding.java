/*
 * Connects MembersActivity's fields to views in its layout and routes taps on five views to
 * onViewClicked(View), which switches on the view id; unbind clears the fields, detaches the
 * listeners and may be called once only. The clickable views are held in this object so their
 * listeners can still be removed after the activity's fields are nulled.
 */
package com.selmelin.student.module.user.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.selmelin.student.R;

public class MembersActivity_ViewBinding implements Unbinder {
  private MembersActivity target;

  private View view7f0902d0;

  private View view7f0900b4;

  private View view7f090505;

  private View view7f0900dc;

  private View view7f090104;

  /**
   * Uses the window's decor view, so the content view must be set first.
   */
  public MembersActivity_ViewBinding(MembersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MembersActivity_ViewBinding(final MembersActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws and names the field if the id is missing or the view's type does
    // not match, for example if tab_layout were not an XTabLayout.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.myCardRv = Utils.findRequiredViewAsType(source, R.id.my_card_rv, "field 'myCardRv'", RecyclerView.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.members_price_tv, "field 'priceTv'", TextView.class);
    target.bottomTv = Utils.findRequiredViewAsType(source, R.id.bottom_tv, "field 'bottomTv'", TextView.class);
    // get_card_tv is both a field and a click target, so it is looked up once as a View and then
    // cast to ImageView.
    view = Utils.findRequiredView(source, R.id.get_card_tv, "field 'getCardTv' and method 'onViewClicked'");
    target.getCardTv = Utils.castView(view, R.id.get_card_tv, "field 'getCardTv'", ImageView.class);
    view7f0902d0 = view;
    // Debounced listener: a second tap before it re-enables itself is dropped, so a double tap
    // does not open PayActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view7f0900b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "method 'onViewClicked'");
    view7f090505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_rl, "method 'onViewClicked'");
    view7f0900dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_agreement_tv, "method 'onViewClicked'");
    view7f090104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MembersActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.recyclerView = null;
    target.myCardRv = null;
    target.priceTv = null;
    target.bottomTv = null;
    target.getCardTv = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    view7f0902d0.setOnClickListener(null);
    view7f0902d0 = null;
    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
    view7f090505.setOnClickListener(null);
    view7f090505 = null;
    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
    view7f090104.setOnClickListener(null);
    view7f090104 = null;
  }
}
