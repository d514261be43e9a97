/*
 * ButterKnife binding for AccountActivity. It looks up the views named by the activity's fields
 * and routes clicks on four views to onViewClicked. It keeps each clickable view so that unbind
 * can clear both the activity's fields and those listeners, after which the binding cannot be
 * reused.
 */
package com.selmelin.student.module.main.bank;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  private View rightTvView;

  private View accountProtocolTvView;

  private View accountCzTvView;

  private View backIvView;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    // With no explicit root, views are looked up from the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // description string names the field in that error.
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balanceTv'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", TextView.class);
    // Kept only so unbind can remove the listener later.
    rightTvView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.account_flowLayout, "field 'tagFlowLayout'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.account_protocol_tv, "field 'accountProtocolTv' and method 'onViewClicked'");
    target.accountProtocolTv = Utils.castView(view, R.id.account_protocol_tv, "field 'accountProtocolTv'", TextView.class);
    accountProtocolTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_cz_tv, "field 'accountCzTv' and method 'onViewClicked'");
    target.accountCzTv = Utils.castView(view, R.id.account_cz_tv, "field 'accountCzTv'", TextView.class);
    accountCzTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back_iv has no field on the activity, only a click handler, so nothing is cast or assigned
    // here.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AccountActivity target = this.target;
    // A second unbind fails fast, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.balanceTv = null;
    target.tvTitle = null;
    target.rightTv = null;
    target.tagFlowLayout = null;
    target.accountProtocolTv = null;
    target.accountCzTv = null;

    // Clearing the listeners drops the anonymous classes that still reference the activity through
    // target.
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    accountProtocolTvView.setOnClickListener(null);
    accountProtocolTvView = null;
    accountCzTvView.setOnClickListener(null);
    accountCzTvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
