/*
 * Connects PrivateCourseFragment's RecyclerView and SmartRefreshLayout fields to the views under a
 * root, by id and type, and fails if either is absent. unbind nulls both fields and its own
 * target, so it works once and a second call throws IllegalStateException.
 */
package com.selmelin.student.module.course.details;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmelin.student.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PrivateCourseFragment_ViewBinding implements Unbinder {
  private PrivateCourseFragment target;

  public PrivateCourseFragment_ViewBinding(PrivateCourseFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PrivateCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
