/*
 * ButterKnife binding for SelectPhotoDialog. It looks up the two labelled rows and the cancel row,
 * stores the labels in the dialog's fields, and routes a click on each of the three views to the
 * dialog's onClick. unbind reverses all of this and may be called only once.
 */
package com.selmelin.student.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;

public class SelectPhotoDialog_ViewBinding implements Unbinder {
  private SelectPhotoDialog target;

  private View cameraClick;
  private View selectClick;
  private View cancelClick;

  public SelectPhotoDialog_ViewBinding(SelectPhotoDialog target) {
    // This form searches the whole window view tree, while SelectPhotoDialog binds against its
    // inflated content view through the two-argument constructor.
    this(target, target.getWindow().getDecorView());
  }

  public SelectPhotoDialog_ViewBinding(final SelectPhotoDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and puts the text given here in its message.
    view = Utils.findRequiredView(source, R.id.tv_camera, "field 'tvCamera' and method 'onClick'");
    target.tvCamera = Utils.castView(view, R.id.tv_camera, "field 'tvCamera'", TextView.class);
    cameraClick = view;
    // The debouncing listener ignores further taps until the current one has been handled, so a
    // quick double tap reports one choice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onClick'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    selectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "method 'onClick'");
    cancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectPhotoDialog target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCamera = null;
    target.tvSelect = null;

    cameraClick.setOnClickListener(null);
    cameraClick = null;
    selectClick.setOnClickListener(null);
    selectClick = null;
    cancelClick.setOnClickListener(null);
    cancelClick = null;
  }
}
