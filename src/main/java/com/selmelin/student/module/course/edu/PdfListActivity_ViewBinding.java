/*
 * Binds the activity's title, list and refresh layout from its view tree and routes taps on the
 * back icon to onViewClicked; unbind clears those fields and removes the click listener.
 */
package com.selmelin.student.module.course.edu;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PdfListActivity_ViewBinding implements Unbinder {
  private PdfListActivity target;

  private View view7f0900b4;

  public PdfListActivity_ViewBinding(PdfListActivity target) {
    // With no explicit root view, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PdfListActivity_ViewBinding(final PdfListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    // The back view is kept so unbind can remove its listener.
    view7f0900b4 = view;
    // The debouncing listener ignores a click that follows too soon after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PdfListActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    view7f0900b4.setOnClickListener(null);
    view7f0900b4 = null;
  }
}
