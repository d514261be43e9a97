/*
 * Connects InstructionFragment's four view fields to the views under a given root, and disconnects
 * them again. The constructor looks each one up by id and type and fails if one is absent. unbind
 * sets all four back to null and clears its own target, so it works once.
 */
package com.selmelin.student.module.course.details;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmelin.student.R;

public class InstructionFragment_ViewBinding implements Unbinder {
  private InstructionFragment target;

  public InstructionFragment_ViewBinding(InstructionFragment target, View source) {
    this.target = target;

    target.teacherIntroduceTv = Utils.findRequiredViewAsType(source, R.id.teacher_introduce_tv, "field 'teacherIntroduceTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.subjectNameTv1 = Utils.findRequiredViewAsType(source, R.id.subject_name_tv1, "field 'subjectNameTv1'", TextView.class);
    target.subjectNameTv2 = Utils.findRequiredViewAsType(source, R.id.subject_name_tv2, "field 'subjectNameTv2'", TextView.class);
  }

  @Override
  public void unbind() {
    InstructionFragment target = this.target;
    // target is nulled on the first call, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacherIntroduceTv = null;
    target.recyclerView = null;
    target.subjectNameTv1 = null;
    target.subjectNameTv2 = null;
  }
}
