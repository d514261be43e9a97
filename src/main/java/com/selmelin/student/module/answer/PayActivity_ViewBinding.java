/*
 * Butter Knife view binding for PayActivity: the constructor finds each required view under the
 * source, writes it into the activity's fields, and attaches a debouncing click listener to five
 * views that all call onViewClicked with the clicked view. Clickable views are also kept in this
 * object so that unbind can detach their listeners after clearing the activity's fields. unbind
 * may run once per binding, and a second call throws.
 */
package com.selmelin.student.module.answer;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  private View view7f0900b4;

  private View view7f090099;

  private View view7f0906d7;

  private View view7f0900b6;

  private View view7f090264;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's content can
    // be found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.answerAmountTv = Utils.findRequiredViewAsType(source, R.id.answer_amount_tv, "field 'answerAmountTv'", TextView.class);
    // back_iv is both a field and a click target, so it is fetched once as a plain View and cast
    // for the field, and the same reference keeps the listener.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f0900b4 = view;
    // DebouncingOnClickListener uses one flag for all its instances, so after any bound click it
    // drops further clicks until the main thread has run the re-enable task it posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.wxPayCk = Utils.findRequiredViewAsType(source, R.id.wx_pay_ck, "field 'wxPayCk'", CheckBox.class);
    target.backPayCk = Utils.findRequiredViewAsType(source, R.id.back_pay_ck, "field 'backPayCk'", CheckBox.class);
    // Views bound only for clicks get no activity field, and the local reference is kept here just
    // for unbind.
    view = Utils.findRequiredView(source, R.id.answer_pay_tv, "method 'onViewClicked'");
    view7f090099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_pay_rl, "method 'onViewClicked'");
    view7f0906d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_pay_rl, "method 'onViewClicked'");
    view7f0900b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feedback_tv, "method 'onViewClicked'");
    view7f090264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above instead of
    // touching released views.
    this.target = null;

    target.tvTitle = null;
    target.answerAmountTv = null;
    target.backIv = null;
    target.recyclerView = null;
    target.wxPayCk = null;
    target.backPayCk = null;

    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
    view7f090099.setOnClickListener(null);
    view7f090099 = null;
    view7f0906d7.setOnClickListener(null);
    view7f0906d7 = null;
    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;
    view7f090264.setOnClickListener(null);
    view7f090264 = null;
  }
}
