/*
 * Finds the list and refresh layout of JGLiveFragment by id and stores them in its fields; unbind
 * sets them to null and throws if called twice. No click handlers are bound here, so unbind has no
 * listeners to remove.
 */
package com.selmelin.student.module.course.edu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmelin.student.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JGLiveFragment_ViewBinding implements Unbinder {
  private JGLiveFragment target;

  public JGLiveFragment_ViewBinding(JGLiveFragment target, View source) {
    this.target = target;

    // A missing or mistyped id fails here, with an error naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JGLiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
