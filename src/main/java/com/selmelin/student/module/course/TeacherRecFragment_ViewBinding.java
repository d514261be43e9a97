/*
 * Connects TeacherRecFragment's refresh container and list to the fragment's inflated root, which
 * the caller must supply. unbind nulls both fields, which is why the fragment checks refreshLayout
 * for null in its callbacks. A missing id throws during construction.
 */
package com.selmelin.student.module.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmelin.student.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeacherRecFragment_ViewBinding implements Unbinder {
  private TeacherRecFragment target;

  @UiThread
  public TeacherRecFragment_ViewBinding(TeacherRecFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherRecFragment target = this.target;
    // target is nulled right after this check, so only the first unbind call succeeds and a repeat
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
