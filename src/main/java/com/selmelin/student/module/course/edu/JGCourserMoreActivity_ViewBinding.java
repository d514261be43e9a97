/*
 * Connects JGCourserMoreActivity's tvTitle and recyclerView fields to views in its layout and
 * sends clicks on back_iv to onViewClicked(). unbind reverses this and may run only once. The
 * one-argument constructor searches the window's decor view, so the content view must be set
 * before it runs.
 */
package com.selmelin.student.module.course.edu;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;

public class JGCourserMoreActivity_ViewBinding implements Unbinder {
  private JGCourserMoreActivity target;

  /**
   * Kept only so that unbind can clear the back_iv listener, because the activity has no field for
   * back_iv.
   */
  private View view2131296436;

  public JGCourserMoreActivity_ViewBinding(JGCourserMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JGCourserMoreActivity_ViewBinding(final JGCourserMoreActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // back_iv is looked up only to attach the click handler, so the description names the method
    // and no field.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view2131296436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    JGCourserMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    view2131296436.setOnClickListener(null);
    view2131296436 = null;
  }
}
