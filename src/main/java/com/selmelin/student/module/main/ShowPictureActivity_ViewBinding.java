/*
 * Connects ShowPictureActivity's image view and title by ID and makes the back button call
 * onViewClicked with no arguments. unbind clears both fields and the listener, and throws if
 * called twice.
 */
package com.selmelin.student.module.main;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;

import me.panpf.sketch.SketchImageView;

public class ShowPictureActivity_ViewBinding implements Unbinder {
  private ShowPictureActivity target;

  /**
   * The back button is kept so unbind can remove its listener.
   */
  private View backIv;

  public ShowPictureActivity_ViewBinding(ShowPictureActivity target) {
    // Looks up views from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShowPictureActivity_ViewBinding(final ShowPictureActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field name if the view is missing or is not a SketchImageView.
    target.sketchImageView = Utils.findRequiredViewAsType(source, R.id.show_pic_picture_iv, "field 'sketchImageView'", SketchImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ShowPictureActivity target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sketchImageView = null;
    target.tvTitle = null;

    // Removing the listener stops the button from keeping the activity reachable.
    backIv.setOnClickListener(null);
    backIv = null;
  }
}
