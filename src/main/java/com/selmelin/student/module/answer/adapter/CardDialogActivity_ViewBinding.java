/*
 * Connects CardDialogActivity's views to the activity. The title view is assigned to its field,
 * and the back, rule and bottom views each get a debouncing click listener that calls
 * onViewClicked with the tapped view. The three clickable views are kept in fields so unbind can
 * detach their listeners and drop every reference.
 */
package com.selmelin.student.module.answer.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;

public class CardDialogActivity_ViewBinding implements Unbinder {
    private CardDialogActivity target;

    private View backIvView;
    private View ruleTvView;
    private View bottomRlView;

    public CardDialogActivity_ViewBinding(CardDialogActivity target) {
        // Without an explicit source view, lookups search the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CardDialogActivity_ViewBinding(final CardDialogActivity target, View source) {
        this.target = target;

        // findRequiredView throws if an id is missing from the layout; the quoted text names the
        // field or method in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
        backIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners call the same method, which tells the views apart by their
                // id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rule_tv, "method 'onViewClicked'");
        ruleTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_rl, "method 'onViewClicked'");
        bottomRlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CardDialogActivity target = this.target;
        if (target == null) {
            // A second unbind call fails here because the first one cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;

        backIvView.setOnClickListener(null);
        backIvView = null;
        ruleTvView.setOnClickListener(null);
        ruleTvView = null;
        bottomRlView.setOnClickListener(null);
        bottomRlView = null;
    }
}
