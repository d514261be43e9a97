/*
 * Connects ActivationCodeActivity to its layout. It looks up the code EditText and gives the back
 * and commit views debounced click listeners that both call onViewClicked. The one-argument
 * constructor uses the window's decor view as the search root, so the content view must already be
 * set. unbind releases every reference and listener, and calling it twice throws
 * IllegalStateException.
 */
package com.selmelin.student.module.user.card;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;

public class ActivationCodeActivity_ViewBinding implements Unbinder {
  private ActivationCodeActivity target;

  private View view2131296436;

  private View view2131296578;

  public ActivationCodeActivity_ViewBinding(ActivationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivationCodeActivity_ViewBinding(final ActivationCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an EditText; the quoted
    // text names the field in that error.
    target.cardCodeEt = Utils.findRequiredViewAsType(source, R.id.card_code_et, "field 'cardCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view2131296436 = view;
    // DebouncingOnClickListener drops further clicks until its re-enable task, posted to the main
    // thread, has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    view2131296578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivationCodeActivity target = this.target;
    // target is nulled below, so a second unbind stops here instead of touching views that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardCodeEt = null;

    // Removing the listeners stops these views from holding anonymous classes that still point at
    // the activity.
    view2131296436.setOnClickListener(null);
    view2131296436 = null;
    view2131296578.setOnClickListener(null);
    view2131296578 = null;
  }
}
