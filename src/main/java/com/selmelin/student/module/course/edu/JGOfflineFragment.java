/*
 * Shows a paged list of offline courses, filtered by the id and subjectId arguments, in a
 * RecyclerView with pull-to-refresh and load-more. The presenter is attached when the views are
 * set up and detached in onDestroyView. Each onStart calls autoRefresh, which drives the onRefresh
 * listener to request the first page. Results come back through queryOfflineCourseSuccess or
 * onFailed. The isLoadMore flag and startIndex are shared by the listener and these callbacks, and
 * they decide whether a result replaces the list or is appended to it.
 */
package com.selmelin.student.module.course.edu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseFragment;
import com.selmelin.student.contract.JGCourseContract;
import com.selmelin.student.data.module.OfflineCourseBean;
import com.selmelin.student.module.course.edu.adapter.JGOfflineCourseAdapter;
import com.selmelin.student.presenter.JGCoursePresenter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import javax.inject.Inject;

public class JGOfflineFragment extends BaseFragment implements JGCourseContract.OfflineView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Inject
    JGCoursePresenter presenter;

    private String id;
    private String subjectId;
    /**
     * Offset of the page being requested. It moves up by pageSize on each load-more, returns to 0
     * on refresh, and is moved back when a load-more fails, so after two successful load-mores it
     * is 20.
     */
    private int startIndex = 0;
    private int pageSize = 10;
    private JGOfflineCourseAdapter adapter;
    /**
     * Marks the pending request as a load-more, so the callbacks append instead of replacing. It
     * is cleared as soon as that request's result or failure arrives.
     */
    private boolean isLoadMore;

    /**
     * The bundle keys "id" and "subjectId" must match the ones read in initViewsAndEvents, or both
     * values come back null.
     */
    public static JGOfflineFragment newInstance(String id, String subjectId) {
        JGOfflineFragment fragment = new JGOfflineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("subjectId", subjectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.recycler_layout;
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // Attached before any query is made, since the first query only starts from onStart's
        // autoRefresh after the views exist.
        presenter.attachOfflineView(this);
        id = getArguments().getString("id");
        subjectId = getArguments().getString("subjectId");
        refreshLayout.setRefreshHeader(new MaterialHeader(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new JGOfflineCourseAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter shows this view whenever its data list is empty, for example when a refresh
        // returns no courses.
        adapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty1, null, false));
        initListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs each time the fragment starts, so returning to it always reloads from the
        // first page.
        refreshLayout.autoRefresh();
    }

    private void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // The offset moves before the request, so with pageSize 10 the first load-more
                // asks for items starting at 10.
                startIndex += pageSize;
                presenter.queryOfflineCourse(id, subjectId, startIndex, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                startIndex = 0;
                presenter.queryOfflineCourse(id, subjectId, startIndex, pageSize);
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter holds only StudentOfflineCourse items set by the success callback, so
            // the cast matches the clicked row.
            OfflineCourseBean.StudentOfflineCourse course = (OfflineCourseBean.StudentOfflineCourse) adapter.getData().get(position);
            JGOfflineCourseDetailsActivity.toActivity(mContext, course.getId());
        });
    }

    @Override
    public void queryOfflineCourseSuccess(List<OfflineCourseBean.StudentOfflineCourse> data) {
        if (isLoadMore) {
            isLoadMore = false;
            // A short page means the list has ended. For example, 7 items stop further load-more.
            // A full page of 10 keeps load-more on until a later page returns fewer.
            if (data.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            // Appending keeps the rows already loaded. A refresh, by contrast, replaces them all
            // below.
            adapter.addData(data);
        } else {
            adapter.setNewData(data);
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void onFailed(int code, String msg) {
        if (isLoadMore) {
            isLoadMore = false;
            // This undoes the advance made in onLoadMore, so the next load-more asks for the same
            // page again, for example 20 back to 10.
            startIndex -= pageSize;
            refreshLayout.finishLoadMore(true);
        } else {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * This changes the subject filter and reloads. Before the views are bound, refreshLayout is
     * null and only subjectId is stored, so the autoRefresh in onStart picks it up later.
     */
    public void refreshSubject(String subjectId) {
        this.subjectId = subjectId;
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching stops presenter callbacks from reaching views that have been destroyed.
        presenter.detachOfflineView();
    }
}
