/*
 * Binds JGBuySuccessActivity's views with ButterKnife. The constructor looks up tv_title and
 * add_wx_iv into the activity's fields. It also attaches debouncing click listeners to add_wx_iv
 * and back_iv, both of which call onViewClicked. unbind undoes this, and the single-argument
 * constructor uses the window's decor view as the lookup root.
 */
package com.selmelin.student.module.course.edu;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;

public class JGBuySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, and null afterwards, which marks the binding as already cleared.
   */
  private JGBuySuccessActivity target;

  /**
   * The views that carry click listeners are kept so unbind can detach those listeners.
   */
  private View addWxIvView;

  private View backIvView;

  @UiThread
  public JGBuySuccessActivity_ViewBinding(JGBuySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JGBuySuccessActivity_ViewBinding(final JGBuySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_wx_iv, "field 'addWxIv' and method 'onViewClicked'");
    target.addWxIv = Utils.castView(view, R.id.add_wx_iv, "field 'addWxIv'", RelativeLayout.class);
    addWxIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    JGBuySuccessActivity target = this.target;
    // A second unbind call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.addWxIv = null;

    addWxIvView.setOnClickListener(null);
    addWxIvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
