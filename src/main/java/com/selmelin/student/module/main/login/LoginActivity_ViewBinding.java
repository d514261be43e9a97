/*
 * Binds LoginActivity's annotated fields and click handlers to its layout. The constructor looks
 * each view up by id and casts the three input fields, code button, picture-code image, policy
 * checkbox and login text view into the activity's fields. It gives six views a
 * DebouncingOnClickListener that forwards the clicked view to OnClick, which switches on its id.
 * unbind clears the fields and detaches those listeners, and it may run only once.
 */
package com.selmelin.student.module.main.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * Each field keeps one clickable view so unbind can remove its listener; the third-party
     * login, policy text and back views have no activity field.
     */
    private View view7f090135;
    private View view7f090305;
    private View view7f0903e3;
    private View view7f0903e5;
    private View view7f0904c1;
    private View view7f0900b4;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // The decor view is the search root, so lookups cover the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.phoneNumberEt = Utils.findRequiredViewAsType(source, R.id.phone_number_et, "field 'phoneNumberEt'", EditText.class);
        target.phoneCodeEt = Utils.findRequiredViewAsType(source, R.id.phone_code_et, "field 'phoneCodeEt'", AppCompatEditText.class);
        target.graphCodeEt = Utils.findRequiredViewAsType(source, R.id.graph_code_et, "field 'graphCodeEt'", AppCompatEditText.class);
        // A view that is both a field and a click target is found once, cast to the field's type
        // and then given a listener; a view of the wrong type throws with the quoted description.
        view = Utils.findRequiredView(source, R.id.code_btn, "field 'codeBtn' and method 'OnClick'");
        target.codeBtn = Utils.castView(view, R.id.code_btn, "field 'codeBtn'", Button.class);
        view7f090135 = view;
        // The debouncing listener suppresses rapid repeated clicks before they reach OnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, so the single OnClick method can tell the six
                // targets apart by id.
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image_code_iv, "field 'imageCodeIv' and method 'OnClick'");
        target.imageCodeIv = Utils.castView(view, R.id.image_code_iv, "field 'imageCodeIv'", ImageView.class);
        view7f090305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.privacyPolicyCb = Utils.findRequiredViewAsType(source, R.id.privacy_policy_cb, "field 'privacyPolicyCb'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'OnClick'");
        target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
        view7f0903e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // Found only for its listener; no field receives this view.
        view = Utils.findRequiredView(source, R.id.login_we_chat_iv, "method 'OnClick'");
        view7f0903e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacy_policy_tv, "method 'OnClick'");
        view7f0904c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'OnClick'");
        view7f0900b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // Guards against a second unbind, because target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phoneNumberEt = null;
        target.phoneCodeEt = null;
        target.graphCodeEt = null;
        target.codeBtn = null;
        target.imageCodeIv = null;
        target.privacyPolicyCb = null;
        target.loginBtn = null;

        // Listeners are set to null before the references are dropped, so these views stop calling
        // into the unbound activity.
        view7f090135.setOnClickListener(null);
        view7f090135 = null;
        view7f090305.setOnClickListener(null);
        view7f090305 = null;
        view7f0903e3.setOnClickListener(null);
        view7f0903e3 = null;
        view7f0903e5.setOnClickListener(null);
        view7f0903e5 = null;
        view7f0904c1.setOnClickListener(null);
        view7f0904c1 = null;
        view7f0900b4.setOnClickListener(null);
        view7f0900b4 = null;
    }
}
