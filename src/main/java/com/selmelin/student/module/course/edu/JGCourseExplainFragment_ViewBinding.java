/*
 * Binds the explain fragment's six view fields by id from the given root view. unbind nulls them
 * and clears its own target, so a second unbind throws IllegalStateException. No click listeners
 * are set, so unbind only resets fields.
 */
package com.selmelin.student.module.course.edu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmelin.student.R;

public class JGCourseExplainFragment_ViewBinding implements Unbinder {
  private JGCourseExplainFragment target;

  /**
   * Each lookup throws if source lacks the id or the view found is not of the requested type.
   */
  public JGCourseExplainFragment_ViewBinding(JGCourseExplainFragment target, View source) {
    this.target = target;

    target.detailsLl = Utils.findRequiredViewAsType(source, R.id.details_ll, "field 'detailsLl'", LinearLayout.class);
    target.explainLl = Utils.findRequiredViewAsType(source, R.id.explain_ll, "field 'explainLl'", LinearLayout.class);
    target.stageNameTv = Utils.findRequiredViewAsType(source, R.id.stageName_tv, "field 'stageNameTv'", TextView.class);
    target.baseTv = Utils.findRequiredViewAsType(source, R.id.base_tv, "field 'baseTv'", TextView.class);
    target.saleCountTv = Utils.findRequiredViewAsType(source, R.id.saleCount_tv, "field 'saleCountTv'", TextView.class);
    // The sketchImageView field is bound as a plain ImageView from show_pic_picture_iv.
    target.sketchImageView = Utils.findRequiredViewAsType(source, R.id.show_pic_picture_iv, "field 'sketchImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    JGCourseExplainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailsLl = null;
    target.explainLl = null;
    target.stageNameTv = null;
    target.baseTv = null;
    target.saleCountTv = null;
    target.sketchImageView = null;
  }
}
