/*
 * Connects a JGIntroduceFragment to its inflated layout. The constructor looks up each required
 * view by id, stores it in the fragment's fields, and routes taps on the phone and more buttons to
 * onViewClicked. It keeps those two buttons so unbind can detach their listeners. unbind clears
 * every reference and may run only once.
 */
package com.selmelin.student.module.course.edu;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;

public class JGIntroduceFragment_ViewBinding implements Unbinder {
  private JGIntroduceFragment target;

  private View phoneTvView;
  private View moreTvView;

  public JGIntroduceFragment_ViewBinding(final JGIntroduceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the id is missing or has
    // another type, so a layout change shows up as soon as binding runs.
    target.instructionTv = Utils.findRequiredViewAsType(source, R.id.instruction_tv, "field 'instructionTv'", TextView.class);
    target.AbstractTv = Utils.findRequiredViewAsType(source, R.id.Abstract_tv, "field 'AbstractTv'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.phone_tv, "method 'onViewClicked'");
    phoneTvView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks. It passes the clicked view
    // on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_tv, "method 'onViewClicked'");
    moreTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JGIntroduceFragment target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.instructionTv = null;
    target.AbstractTv = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;

    // Removing the listeners drops the anonymous classes that hold the fragment, so the buttons no
    // longer keep it reachable.
    phoneTvView.setOnClickListener(null);
    phoneTvView = null;
    moreTvView.setOnClickListener(null);
    moreTvView = null;
  }
}
