/*
 * Assigns MeTeacherFragment's recyclerView and refreshLayout from views found by id under the
 * given root, and clears them in unbind. The only constructor takes a root view, which is the
 * fragment's own inflated view.
 */
package com.selmelin.student.module.user.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmelin.student.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MeTeacherFragment_ViewBinding implements Unbinder {
    private MeTeacherFragment target;

    public MeTeacherFragment_ViewBinding(MeTeacherFragment target, View source) {
        this.target = target;

        // A missing id or a mismatched view type throws an exception naming the field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MeTeacherFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting target to null first makes a second unbind throw.
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
