/*
 * Connects a MeLiveFragment to the views of an inflated layout. The constructor finds the list,
 * refresh and empty views by id and assigns them to the fragment's fields, and unbind clears those
 * fields again. Each lookup is required, so a missing or wrongly typed view fails at bind time
 * instead of later as a null field.
 */
package com.selmelin.student.module.user.me;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmelin.student.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeLiveFragment_ViewBinding implements Unbinder {
  private MeLiveFragment target;

  @UiThread
  public MeLiveFragment_ViewBinding(MeLiveFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeLiveFragment target = this.target;
    // The target reference is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.layoutEmpty = null;
  }
}
