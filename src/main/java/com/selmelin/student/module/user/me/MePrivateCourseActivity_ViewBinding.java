/*
 * Finds MePrivateCourseActivity's annotated views by id under a root view and assigns them to its
 * fields. It also attaches a click listener to the back button that calls onViewClicked. unbind
 * undoes all of this and may run only once.
 */
package com.selmelin.student.module.user.me;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmelin.student.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MePrivateCourseActivity_ViewBinding implements Unbinder {
    private MePrivateCourseActivity target;

    /**
     * Kept so unbind can remove the back button's listener.
     */
    private View view7f0900b4;

    public MePrivateCourseActivity_ViewBinding(MePrivateCourseActivity target) {
        // Without an explicit root, lookups search the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MePrivateCourseActivity_ViewBinding(final MePrivateCourseActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field when the id is missing or the
        // view has another type, rather than leaving the field null.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
        view7f0900b4 = view;
        // The debouncing listener drops taps that arrive before the previous tap has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MePrivateCourseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw above rather than run twice.
        this.target = null;

        target.tvTitle = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.layoutEmpty = null;

        // Removing the listener drops its reference to the activity.
        view7f0900b4.setOnClickListener(null);
        view7f0900b4 = null;
    }
}
