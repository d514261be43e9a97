/*
 * Binds ExaminePdfActivity's title, share icon and PDF view from a layout root, and sends clicks
 * on the share and back icons to onViewClicked through DebouncingOnClickListener. unbind nulls
 * those fields and removes the listeners once, and it throws if called a second time.
 */
package com.selmelin.student.module.course.edu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;
import com.github.barteksc.pdfviewer.PDFView;

public class ExaminePdfActivity_ViewBinding implements Unbinder {
  private ExaminePdfActivity target;

  private View rightIvView;
  private View backIvView;

  public ExaminePdfActivity_ViewBinding(ExaminePdfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExaminePdfActivity_ViewBinding(final ExaminePdfActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // right_iv both fills a field and takes a click listener, so it is found once and then cast
    // with castView to ImageView.
    view = Utils.findRequiredView(source, R.id.right_iv, "field 'rightIv' and method 'onViewClicked'");
    target.rightIv = Utils.castView(view, R.id.right_iv, "field 'rightIv'", ImageView.class);
    rightIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view under pdfView must be a PDFView, or the lookup throws.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExaminePdfActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rightIv = null;
    target.pdfView = null;

    rightIvView.setOnClickListener(null);
    rightIvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
