/*
 * Binds the title view to tvTitle and sends clicks on the back and video icons to onViewClicked
 * through debouncing listeners. Each clicked view is kept so unbind can remove its listener.
 * unbind nulls the field and clears both listeners, and it throws IllegalStateException if called
 * a second time.
 */
package com.selmelin.student.module.answer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;

public class KnowAnswerActivity_ViewBinding implements Unbinder {
  private KnowAnswerActivity target;

  private View view2131297958;

  private View view2131296436;

  public KnowAnswerActivity_ViewBinding(KnowAnswerActivity target) {
    // The decor view is the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public KnowAnswerActivity_ViewBinding(final KnowAnswerActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view2131296436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_iv, "method 'onViewClicked'");
    view2131297958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KnowAnswerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before releasing views is what makes the second call throw.
    this.target = null;

    target.tvTitle = null;

    view2131296436.setOnClickListener(null);
    view2131296436 = null;
    view2131297958.setOnClickListener(null);
    view2131297958 = null;
  }
}
