/*
 * Lists a group's live course packages page by page. The presenter is attached when the view is
 * set up, every onStart triggers an auto refresh, and the refresh and load-more callbacks request
 * pages from the presenter with type "3". Results come back through querySuccess or onFailed,
 * which use the isLoadMore flag to tell an appended page from a full reload and to end the
 * matching animation. startIndex holds the offset of the last page requested and is rolled back
 * when a load-more fails. refreshSubject swaps the subject filter and reloads.
 */
package com.selmelin.student.module.course.edu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseFragment;
import com.selmelin.student.contract.JGCourseContract;
import com.selmelin.student.data.module.GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage;
import com.selmelin.student.module.course.edu.adapter.JGCourseAdapter;
import com.selmelin.student.presenter.JGCoursePresenter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 直播课程
 */
public class JGLiveFragment extends BaseFragment implements JGCourseContract.View {

    @Inject
    JGCoursePresenter presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private JGCourseAdapter adapter;
    private String id;
    private String subjectId;
    /**
     * Offset of the last requested page; with pageSize 10 it goes 0, 10, 20 as pages load.
     */
    private int startIndex = 0;
    private int pageSize = 10;

    /**
     * Only load-more sets this, so the shared result callbacks can tell whether to append or
     * replace.
     */
    private boolean isLoadMore;

    public static JGLiveFragment newInstance(String id, String subjectId) {
        JGLiveFragment live = new JGLiveFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("subjectId", subjectId);
        live.setArguments(args);
        return live;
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
    protected void initViewsAndEvents(View mRootView) {
        // Attached before any refresh can fire, because onStart's autoRefresh leads to presenter
        // calls that report back to this view.
        presenter.attachView(this);
        id = getArguments().getString("id");
        subjectId = getArguments().getString("subjectId");
        refreshLayout.setRefreshHeader(new MaterialHeader(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new JGCourseAdapter(true);
        recyclerView.setAdapter(adapter);
        // The adapter shows this layout when a refresh delivers an empty list.
        adapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty1, null, false));
        initListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment returns to the started state, so the list reloads from the
        // first page whenever it becomes visible again.
        refreshLayout.autoRefresh();
    }

    private void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                // Advances before the request, for example from 10 to 20 for the third page.
                startIndex += pageSize;
                presenter.queryGroupCoursePackage(id, subjectId, "3", false, startIndex, pageSize);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                startIndex = 0;
                presenter.queryGroupCoursePackage(id, subjectId, "3", false, startIndex, pageSize);
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the tapped package from the adapter's current data, so it matches what is on
            // screen.
            GroupCoursePackage gcp = (GroupCoursePackage) adapter.getData().get(position);
            JGCourseDetailsActivity.toActivity(mContext, 0, gcp);
        });
    }

    @Override
    public void querySuccess(List<GroupCoursePackage> list) {
        if (isLoadMore) {
            isLoadMore = false;
            // A short page means no more rows: with pageSize 10, a page of 7 stops further
            // load-more, while a full page of 10 keeps it enabled even if nothing follows.
            if (list.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            adapter.addData(list);
        } else {
            // A refresh replaces everything, so old pages do not linger after startIndex returns
            // to 0.
            adapter.setNewData(list);
            refreshLayout.finishRefresh();
        }

    }

    @Override
    public void onFailed(int code, String msg) {
        if (isLoadMore) {
            isLoadMore = false;
            // Undoes the advance made in onLoadMore so the next attempt asks for the same page; a
            // failed request at offset 20 puts startIndex back to 10.
            startIndex -= pageSize;
            refreshLayout.finishLoadMore(true);
        } else {
            refreshLayout.finishRefresh();
        }
    }


    @Override
    public void getBjyTokenSuccess(String sign, String token) {

    }

    /**
     * Updates the subject used by later requests. The null check covers calls while the layout is
     * not bound; if this runs before the fragment starts, the onStart refresh uses the new
     * subject.
     */
    public void refreshSubject(String id) {
        subjectId = id;
        if (refreshLayout!=null){
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with attachView in initViewsAndEvents, so each view creation attaches once and
        // each destruction detaches once.
        presenter.detachView();
    }
}
