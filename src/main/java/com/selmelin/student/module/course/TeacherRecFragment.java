/*
 * Shows a paged list of teachers for one subject, which is passed in through the fragment
 * arguments. Setup attaches the presenter, builds the list and requests the first page.
 * Pull-to-refresh restarts from offset 0, and load-more advances the offset and raises isLoadMore.
 * The presenter answers through queryTeacherSuccess or failed, which read that flag to decide
 * between appending and replacing and to stop the matching refresh animation. Tapping a row opens
 * the teacher's detail screen.
 */
package com.selmelin.student.module.course;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseFragment;
import com.selmelin.student.contract.TeacherRecContract;
import com.selmelin.student.data.module.TeacherListBean;
import com.selmelin.student.module.course.adapter.TeacherAdapter;
import com.selmelin.student.module.course.details.TeacherDetailsActivity;
import com.selmelin.student.presenter.TeacherRecPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import javax.inject.Inject;

public class TeacherRecFragment extends BaseFragment implements TeacherRecContract.View {

    @Inject
    TeacherRecPresenter presenter;


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private String subject;
    /**
     * startIndex counts items, not pages: with pageSize 10 the successive load-more requests use
     * offsets 0, 10, 20 and so on.
     */
    private int startIndex = 0, pageSize = 10;
    private TeacherAdapter adapter;
    /**
     * Only load-more sets this flag, and each callback clears it, so it tells the callback whether
     * a result belongs to a load-more request.
     */
    private boolean isLoadMore;

    /**
     * Storing the subject in the arguments bundle keeps it available when the system recreates the
     * fragment; other construction paths leave getArguments null.
     */
    public static TeacherRecFragment newInstance(String subject) {
        TeacherRecFragment fragment = new TeacherRecFragment();
        Bundle bundle = new Bundle();
        bundle.putString("subject", subject);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewID() {
        return R.layout.recycler_layout;
    }

    @Override
    protected void initDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View contentView) {

        // The view is attached before the first query so that the presenter has somewhere to
        // deliver the result.
        presenter.attachView(this);
        subject = getArguments().getString("subject");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TeacherAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter shows this view in place of rows whenever its data list is empty.
        adapter.setEmptyView(initEmptyView());
        setListener();
        presenter.queryTeacher(subject, startIndex, pageSize);

    }

    private void setListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                // The offset is advanced before the request; after the first page it goes from 0
                // to 10.
                startIndex += pageSize;
                presenter.queryTeacher(subject, startIndex, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The offset is reset and isLoadMore is left false, so the result replaces the
                // list instead of being appended.
                startIndex = 0;
                presenter.queryTeacher(subject, startIndex, pageSize);
            }
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            List<TeacherListBean.DataBean.TeacherDeta> teacherDetaList = adapter.getData();
            // The detail screen takes the teacher id as a string, so the numeric id is converted
            // here.
            TeacherDetailsActivity.startAction(mContext, String.valueOf(teacherDetaList.get(position).getId()));
        });
    }

    @Override
    public void queryTeacherSuccess(List<TeacherListBean.DataBean.TeacherDeta> teacherList) {
        if (isLoadMore) {
            isLoadMore = false;
            // A page shorter than pageSize marks the end. For example, 7 rows against a pageSize
            // of 10 disables further load-more, while a full last page costs one extra request
            // that returns empty.
            if (teacherList.size() < pageSize) {
                // After unbinding, refreshLayout is null, so each use of it is guarded in case a
                // result arrives after the view is gone.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                }
            }
            adapter.addData(teacherList);
        } else {
            adapter.setNewData(teacherList);
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        }
        // Code 0 is used for the empty-list message after a successful load.
        if (adapter.getData().size() == 0) {
            initEmptyText(0);
        }
    }

    @Override
    public void failed(int code, String msg) {
        if (isLoadMore) {
            isLoadMore = false;
            // Rolling the offset back lets the next load-more retry the same page; a failed
            // request at 20 returns the offset to 10.
            startIndex -= pageSize;
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore(true);
            }
        } else {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        }
        // The error code reaches the empty-view text on every failure, whether the list is empty
        // or not.
        initEmptyText(code);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in initViewsAndEvents.
        presenter.detachView();
    }
}
