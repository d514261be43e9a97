/*
 * ButterKnife binding for RatingDialog. The constructor finds the rating bar, submit button and
 * panel in the source view, assigns them to the dialog's package-visible fields, and attaches a
 * debounced click that calls onViewClicked. unbind clears those fields and the click listener. It
 * nulls target first, so a second unbind throws.
 */
package com.selmelin.student.widget.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;
import com.selmelin.student.widget.RatingBar;

public class RatingDialog_ViewBinding implements Unbinder {
  private RatingDialog target;

  private View ratingSubmitView;

  public RatingDialog_ViewBinding(RatingDialog target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RatingDialog_ViewBinding(final RatingDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type, naming the field from the quoted
    // description.
    target.ratingBar1 = Utils.findRequiredViewAsType(source, R.id.rating_bar1, "field 'ratingBar1'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.rating_submit, "field 'ratingSubmit' and method 'onViewClicked'");
    target.ratingSubmit = Utils.castView(view, R.id.rating_submit, "field 'ratingSubmit'", Button.class);
    ratingSubmitView = view;
    // The debouncing listener drops rapid repeat clicks, so a fast double tap submits the rating
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.popLayout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'popLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RatingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar1 = null;
    target.ratingSubmit = null;
    target.popLayout = null;

    // Kept in its own field because the target's button field is already cleared above, but its
    // listener still has to be removed.
    ratingSubmitView.setOnClickListener(null);
    ratingSubmitView = null;
  }
}
