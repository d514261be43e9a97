/*
 * Binds ComplainQuestionActivity's title, editor, counter, commit button and flow layout fields,
 * and wires three callbacks. The editor's after-text-changed event goes to editTextDetailChange,
 * and clicks on commit and back go to onViewClicked through debouncing listeners. The TextWatcher
 * is kept in a field because removeTextChangedListener needs the same instance. unbind nulls every
 * field and detaches every listener, and a second call throws IllegalStateException.
 */
package com.selmelin.student.module.answer;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ComplainQuestionActivity_ViewBinding implements Unbinder {
  private ComplainQuestionActivity target;

  private View view2131296579;

  private View view2131296436;

  private View view2131297018;

  private TextWatcher view2131297018TextWatcher;

  public ComplainQuestionActivity_ViewBinding(ComplainQuestionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ComplainQuestionActivity_ViewBinding(final ComplainQuestionActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the field and the text callback; castView then checks that the view
    // is an EditText.
    view = Utils.findRequiredView(source, R.id.id_editor_detail, "field 'idEditorDetail' and method 'editTextDetailChange'");
    target.idEditorDetail = Utils.castView(view, R.id.id_editor_detail, "field 'idEditorDetail'", EditText.class);
    view2131297018 = view;
    // Only afterTextChanged forwards, which matches the AFTER_TEXT_CHANGED callback named on
    // editTextDetailChange; the other two methods stay empty.
    view2131297018TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.editTextDetailChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131297018TextWatcher);
    target.idEditorDetailFontCount = Utils.findRequiredViewAsType(source, R.id.id_editor_detail_font_count, "field 'idEditorDetailFontCount'", TextView.class);
    // The commit view is both a field and a click target, so it is stored on the activity and also
    // kept here for unbind.
    view = Utils.findRequiredView(source, R.id.commit_tv, "field 'commitTv' and method 'onViewClicked'");
    target.commitTv = Utils.castView(view, R.id.commit_tv, "field 'commitTv'", TextView.class);
    view2131296579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", TagFlowLayout.class);
    // back_iv has no field on the activity, only a click handler, so only this binding keeps a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    view2131296436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ComplainQuestionActivity target = this.target;
    // Once target is cleared, a repeated unbind stops here instead of removing listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.idEditorDetail = null;
    target.idEditorDetailFontCount = null;
    target.commitTv = null;
    target.flowLayout = null;

    ((TextView) view2131297018).removeTextChangedListener(view2131297018TextWatcher);
    view2131297018TextWatcher = null;
    view2131297018 = null;
    view2131296579.setOnClickListener(null);
    view2131296579 = null;
    view2131296436.setOnClickListener(null);
    view2131296436 = null;
  }
}
