/*
 * Binds a MeCourseActivity to its views: the constructor looks up the title, list, refresh layout
 * and empty placeholder by id, assigns them to the activity's fields, then puts a debounced
 * listener on the back button that calls onViewClicked. unbind nulls those fields and detaches the
 * listener; a second call throws IllegalStateException because the target is already cleared.
 */
package com.selmelin.student.module.user.me;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeCourseActivity_ViewBinding implements Unbinder {
  private MeCourseActivity target;

  private View backIvView;

  public MeCourseActivity_ViewBinding(MeCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MeCourseActivity_ViewBinding(final MeCourseActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The layout must contain layout_empty, since the activity's setEmpty shows or hides it after
    // every list response.
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MeCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call fails the null check above.
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.layoutEmpty = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
