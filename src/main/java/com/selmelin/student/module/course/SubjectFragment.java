/*
 * Shows the subjects passed in as a five-column grid; tapping a cell opens TeacherActivity for
 * that subject's id and name. The data travels as a Serializable in the arguments Bundle and is
 * read back when the views are set up.
 */
package com.selmelin.student.module.course;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseFragment;
import com.selmelin.student.data.module.SubjectImgBean;
import com.selmelin.student.module.course.adapter.SubjectAdapter;

import java.util.List;

public class SubjectFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private SubjectAdapter adapter;
    private SubjectImgBean data;

    /**
     * Keeping the bean in the arguments lets it be restored if the fragment is recreated;
     * putSerializable requires SubjectImgBean to be Serializable.
     */
    public static SubjectFragment newInstance(SubjectImgBean data) {
        SubjectFragment fragment = new SubjectFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewID() {
        return R.layout.layout_recycler;
    }

    @Override
    protected void initDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        data = (SubjectImgBean) getArguments().getSerializable("data");
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 5);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new SubjectAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(data.getData());
        // The lambda's adapter parameter hides the field: the list is read from the adapter that
        // was clicked, and position indexes it directly.
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            List<SubjectImgBean.DataBean> list = adapter.getData();
            TeacherActivity.toActivity(mContext, list.get(position).getId(), list.get(position).getName());
        });
    }
}
