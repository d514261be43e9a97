/*
 * Connects MeAnswerActivity to its layout. The constructor looks up the title, list, refresh
 * layout and empty layout into the activity's fields and sends back_iv clicks through a debouncing
 * listener to onViewClicked. unbind reverses each of these steps, and a second unbind throws
 * because target is already null.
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

public class MeAnswerActivity_ViewBinding implements Unbinder {
  private MeAnswerActivity target;

  private View backIvView;

  public MeAnswerActivity_ViewBinding(MeAnswerActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MeAnswerActivity_ViewBinding(final MeAnswerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing or holds a view of another type, so the
    // layout must contain each of these views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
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
    MeAnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    // With these fields nulled, the activity's null checks on refreshLayout in onStart and
    // onNewIntent see the unbound state.
    target.layoutEmpty = null;

    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
