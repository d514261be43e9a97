/*
 * Connects MessageSendActivity's list and refresh-layout fields and routes clicks on the back icon
 * and the bottom bar to onViewClicked. Lookups are made under the decor view or the given source,
 * and missing required views throw. unbind clears the fields and both listeners and may run only
 * once.
 */
package com.selmelin.student.module.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageSendActivity_ViewBinding implements Unbinder {
  private MessageSendActivity target;

  /**
   * The back and bottom views are kept so that unbind can detach their listeners.
   */
  private View backView;

  private View bottomView;

  public MessageSendActivity_ViewBinding(MessageSendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageSendActivity_ViewBinding(final MessageSendActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backView = view;
    // Both views share onViewClicked, which tells them apart by id; the debouncing listener
    // filters rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The local view variable is reused for the second lookup after its first value has been saved
    // in backView.
    view = Utils.findRequiredView(source, R.id.bottom_rl, "method 'onViewClicked'");
    bottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MessageSendActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    bottomView.setOnClickListener(null);
    bottomView = null;
  }
}
