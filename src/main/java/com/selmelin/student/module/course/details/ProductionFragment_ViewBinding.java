/*
 * Finds the fragment's list and refresh layout in the given root view and stores them in its
 * fields; unbind nulls both and throws if called a second time.
 */
package com.selmelin.student.module.course.details;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmelin.student.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 作品
 */
public class ProductionFragment_ViewBinding implements Unbinder {
  private ProductionFragment target;

  /**
   * source must be the inflated fragment root containing both ids, or the required lookups raise
   * an error.
   */
  public ProductionFragment_ViewBinding(ProductionFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Dropping the target first makes any repeated unbind fail at the null check.
   */
  @Override
  public void unbind() {
    ProductionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
