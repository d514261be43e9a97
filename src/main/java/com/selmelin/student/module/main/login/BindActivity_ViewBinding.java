/*
 * Wires BindActivity's views. The constructor looks up each required view under the source root
 * and casts it into the activity's fields. It also attaches debouncing click listeners that
 * forward to onClick for the code button, the image code view, the back icon and the login button.
 * unbind reverses this by clearing the fields and listeners, and it may run only once.
 */
package com.selmelin.student.module.main.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;

public class BindActivity_ViewBinding implements Unbinder {
  private BindActivity target;

  private View codeBtnView;

  private View imageCodeIvView;

  private View backIvView;

  private View loginBtnView;

  public BindActivity_ViewBinding(BindActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BindActivity_ViewBinding(final BindActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or the view has the
    // wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.phoneNumberEt = Utils.findRequiredViewAsType(source, R.id.phone_number_et, "field 'phoneNumberEt'", EditText.class);
    target.phoneCodeEt = Utils.findRequiredViewAsType(source, R.id.phone_code_et, "field 'phoneCodeEt'", EditText.class);
    target.graphCodeEt = Utils.findRequiredViewAsType(source, R.id.graph_code_et, "field 'graphCodeEt'", EditText.class);
    // Clickable views are also kept in their own fields so unbind can still remove their listeners
    // after the activity fields are cleared.
    view = Utils.findRequiredView(source, R.id.code_btn, "field 'codeBtn' and method 'onClick'");
    target.codeBtn = Utils.castView(view, R.id.code_btn, "field 'codeBtn'", Button.class);
    codeBtnView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_code_iv, "field 'imageCodeIv' and method 'onClick'");
    target.imageCodeIv = Utils.castView(view, R.id.image_code_iv, "field 'imageCodeIv'", ImageView.class);
    imageCodeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onClick'");
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.phoneNumberEt = null;
    target.phoneCodeEt = null;
    target.graphCodeEt = null;
    target.codeBtn = null;
    target.imageCodeIv = null;

    codeBtnView.setOnClickListener(null);
    codeBtnView = null;
    imageCodeIvView.setOnClickListener(null);
    imageCodeIvView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
  }
}
