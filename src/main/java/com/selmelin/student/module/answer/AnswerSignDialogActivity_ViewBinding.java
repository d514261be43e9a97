/*
 * Connects AnswerSignDialogActivity to its layout: it assigns the text view to dataTv and sends
 * clicks on the cancel and share icons to onViewClicked through debouncing listeners. The two
 * clicked views are kept in fields so unbind can detach their listeners. unbind undoes all of this
 * once, and a second call throws IllegalStateException.
 */
package com.selmelin.student.module.answer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;

public class AnswerSignDialogActivity_ViewBinding implements Unbinder {
  private AnswerSignDialogActivity target;

  private View view2131296674;

  private View view2131297617;

  public AnswerSignDialogActivity_ViewBinding(AnswerSignDialogActivity target) {
    // Searches from the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public AnswerSignDialogActivity_ViewBinding(final AnswerSignDialogActivity target, View source) {
    this.target = target;

    View view;
    target.dataTv = Utils.findRequiredViewAsType(source, R.id.data_tv, "field 'dataTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_cancel_iv, "method 'onViewClicked'");
    view2131296674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_iv, "method 'onViewClicked'");
    view2131297617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnswerSignDialogActivity target = this.target;
    // Clearing target before the rest makes any later unbind call fail at once instead of doing
    // the work twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataTv = null;

    view2131296674.setOnClickListener(null);
    view2131296674 = null;
    view2131297617.setOnClickListener(null);
    view2131297617 = null;
  }
}
