/*
 * Connects JGPlaybackFragment's recyclerView and refreshLayout fields to the views with matching
 * ids under the given root. unbind nulls them once the binding is no longer needed.
 */
package com.selmelin.student.module.course.edu;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmelin.student.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JGPlaybackFragment_ViewBinding implements Unbinder {
  private JGPlaybackFragment target;

  public JGPlaybackFragment_ViewBinding(JGPlaybackFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has the
    // wrong type, so the layout must contain both ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JGPlaybackFragment target = this.target;
    // Because target is cleared just below, calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
