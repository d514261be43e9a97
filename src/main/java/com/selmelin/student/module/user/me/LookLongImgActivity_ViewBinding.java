/*
 * Connects LookLongImgActivity to its layout. The constructor fills tvTitle and iv and sends
 * back_iv clicks through a debouncing listener to onViewClicked. unbind nulls those fields and
 * detaches the listener, and it throws if called again.
 */
package com.selmelin.student.module.user.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;

public class LookLongImgActivity_ViewBinding implements Unbinder {
  private LookLongImgActivity target;

  private View backIvView;

  public LookLongImgActivity_ViewBinding(LookLongImgActivity target) {
    // Looks views up under the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LookLongImgActivity_ViewBinding(final LookLongImgActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked takes no argument, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LookLongImgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    // After this, iv is null, which the image loader's UI-thread callback checks before using it.
    target.iv = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
