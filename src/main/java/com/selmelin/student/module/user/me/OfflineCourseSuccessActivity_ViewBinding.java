/*
 * Binds OfflineCourseSuccessActivity's title and code text views by id. It attaches separate
 * listeners to the back button and the phone text, and both pass the tapped view to onViewClicked,
 * which tells them apart by id. unbind clears the fields and both listeners, and may run only
 * once.
 */
package com.selmelin.student.module.user.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;

public class OfflineCourseSuccessActivity_ViewBinding implements Unbinder {
    private OfflineCourseSuccessActivity target;

    /**
     * Both clickable views are kept so unbind can detach their listeners.
     */
    private View view7f0900b4;
    private View view7f0904a5;

    public OfflineCourseSuccessActivity_ViewBinding(OfflineCourseSuccessActivity target) {
        // Uses the window's decor view as the lookup root.
        this(target, target.getWindow().getDecorView());
    }

    public OfflineCourseSuccessActivity_ViewBinding(final OfflineCourseSuccessActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.codeTv = Utils.findRequiredViewAsType(source, R.id.code_tv, "field 'codeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
        view7f0900b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The tapped view is passed on so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.phone_tv, "method 'onViewClicked'");
        view7f0904a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OfflineCourseSuccessActivity target = this.target;
        // target is set to null before the fields are cleared, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.codeTv = null;

        view7f0900b4.setOnClickListener(null);
        view7f0900b4 = null;
        view7f0904a5.setOnClickListener(null);
        view7f0904a5 = null;
    }
}
