/*
 * Wires a MeCollectionActivity to its layout: the constructor looks up the title text, list and
 * refresh layout by id, stores them in the activity's fields, and puts a debounced click listener
 * on the back button that calls the activity's onClick. unbind reverses this and works once per
 * instance, because it clears the stored target and throws on a second call.
 */
package com.selmelin.student.module.user.me;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeCollectionActivity_ViewBinding implements Unbinder {
  private MeCollectionActivity target;

  /**
   * Kept so unbind can still remove the back button's listener after the target reference has been
   * dropped.
   */
  private View backIvView;

  public MeCollectionActivity_ViewBinding(MeCollectionActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public MeCollectionActivity_ViewBinding(final MeCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MeCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
