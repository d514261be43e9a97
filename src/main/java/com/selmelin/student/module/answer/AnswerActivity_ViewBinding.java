/*
 * Connects `AnswerActivity` to its layout. It looks up the title, tag layout, editor and image
 * views by id into the activity's fields, and routes clicks on the back button, image slot, delete
 * icon and commit button to `onViewClicked` through `DebouncingOnClickListener`. It keeps its own
 * references to those four clickable views so that `unbind` can remove their listeners. `unbind`
 * also nulls the activity's view fields, and it may run only once.
 */
package com.selmelin.student.module.answer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AnswerActivity_ViewBinding implements Unbinder {
  private AnswerActivity target;

  private View backIvViewToUnbind;

  private View addAnswerPicIvViewToUnbind;

  private View imgDeleteViewToUnbind;

  private View commitBtnViewToUnbind;

  public AnswerActivity_ViewBinding(AnswerActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AnswerActivity_ViewBinding(final AnswerActivity target, View source) {
    this.target = target;

    // The required lookups throw if an id is missing from the layout or has the wrong type. The
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvViewToUnbind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The tag layout and editor are bound as fields only. Their interaction is wired in the
    // activity itself: a tag listener in `setListener`, and text read on commit.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    target.idEditorDetail = Utils.findRequiredViewAsType(source, R.id.id_editor_detail, "field 'idEditorDetail'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.add_answer_pic_iv, "field 'addAnswerPicIv' and method 'onViewClicked'");
    target.addAnswerPicIv = Utils.castView(view, R.id.add_answer_pic_iv, "field 'addAnswerPicIv'", ImageView.class);
    addAnswerPicIvViewToUnbind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onViewClicked'");
    target.imgDelete = Utils.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    imgDeleteViewToUnbind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The commit button has no field in the activity. It is bound only to deliver its clicks.
    view = Utils.findRequiredView(source, R.id.commit_btn, "method 'onViewClicked'");
    commitBtnViewToUnbind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AnswerActivity target = this.target;
    // A repeated `unbind` fails here, because the first call cleared `target`.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // `target` is cleared first, so a second call is rejected even if the cleanup below throws.
    this.target = null;

    target.tvTitle = null;
    target.backIv = null;
    target.flowLayout = null;
    target.idEditorDetail = null;
    target.addAnswerPicIv = null;
    target.imgDelete = null;

    // Each stored view's listener is removed before its reference is dropped, so no later click
    // can reach the released activity.
    backIvViewToUnbind.setOnClickListener(null);
    backIvViewToUnbind = null;
    addAnswerPicIvViewToUnbind.setOnClickListener(null);
    addAnswerPicIvViewToUnbind = null;
    imgDeleteViewToUnbind.setOnClickListener(null);
    imgDeleteViewToUnbind = null;
    commitBtnViewToUnbind.setOnClickListener(null);
    commitBtnViewToUnbind = null;
  }
}
