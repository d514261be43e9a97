/*
 * Binds EduGroupFragment's refreshLayout and recyclerView fields to the views with matching ids
 * under the given root, and fails if either view is missing or has another type. unbind nulls both
 * fields and may run only once; a second call throws IllegalStateException because the target
 * reference is already cleared.
 */
package com.selmelin.student.module.course;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmelin.student.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EduGroupFragment_ViewBinding implements Unbinder {
  private EduGroupFragment target;

  public EduGroupFragment_ViewBinding(EduGroupFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EduGroupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
