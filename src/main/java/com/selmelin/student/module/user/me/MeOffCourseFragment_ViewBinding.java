/*
 * Connects a MeOffCourseFragment to the list and refresh views of its inflated layout, looked up
 * by id in the constructor, and unbind nulls both fields. A missing or wrongly typed view fails
 * during binding. A second unbind throws, because the target is cleared on the first.
 */
package com.selmelin.student.module.user.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmelin.student.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeOffCourseFragment_ViewBinding implements Unbinder {
  private MeOffCourseFragment target;

  @UiThread
  public MeOffCourseFragment_ViewBinding(MeOffCourseFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeOffCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
