/*
 * Links PrivateCourseFragment's tab layout, list and refresh layout fields to the views in its
 * inflated layout, and unbind clears those fields again so the fragment stops holding them.
 */
package com.selmelin.student.module.course;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.selmelin.student.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PrivateCourseFragment_ViewBinding implements Unbinder {
  private PrivateCourseFragment target;

  public PrivateCourseFragment_ViewBinding(PrivateCourseFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type, so a
    // mismatched layout fails at bind time.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", XTabLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PrivateCourseFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
