/*
 * Binds GradeSelectActivity to its layout by looking up three TagFlowLayout views by id into the
 * activity's fields and wiring the enter_tv view so that a click calls onViewClicked through a
 * DebouncingOnClickListener. unbind reverses this by clearing the fields and the listener, and it
 * may run only once.
 */
package com.selmelin.student.module.main.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class GradeSelectActivity_ViewBinding implements Unbinder {
    private GradeSelectActivity target;

    /**
     * Keeps the clickable view so unbind can detach its listener, because the activity holds no
     * field for it.
     */
    private View view7f090238;

    public GradeSelectActivity_ViewBinding(GradeSelectActivity target) {
        // The window's decor view is the search root, so every lookup covers the activity's whole
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public GradeSelectActivity_ViewBinding(final GradeSelectActivity target, View source) {
        this.target = target;

        View view;
        // Field numbers are offset from the ids: flowLayout1 binds R.id.flowLayout, flowLayout2
        // binds R.id.flowLayout1, and flowLayout3 binds R.id.flowLayout2. A missing view or a view
        // of the wrong type throws with the quoted description.
        target.flowLayout1 = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout1'", TagFlowLayout.class);
        target.flowLayout2 = Utils.findRequiredViewAsType(source, R.id.flowLayout1, "field 'flowLayout2'", TagFlowLayout.class);
        target.flowLayout3 = Utils.findRequiredViewAsType(source, R.id.flowLayout2, "field 'flowLayout3'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.enter_tv, "method 'onViewClicked'");
        view7f090238 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        GradeSelectActivity target = this.target;
        // A second call throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flowLayout1 = null;
        target.flowLayout2 = null;
        target.flowLayout3 = null;

        view7f090238.setOnClickListener(null);
        view7f090238 = null;
    }
}
