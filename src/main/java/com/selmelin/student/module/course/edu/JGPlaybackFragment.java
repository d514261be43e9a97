/*
 * Shows a paged list of group course packages for the id and subjectId arguments, with
 * pull-to-refresh and load-more. The presenter is attached when the views are set up and detached
 * in onDestroyView. Each onStart calls autoRefresh, whose onRefresh requests the first page.
 * querySuccess and onFailed receive the result. The shared isLoadMore flag and startIndex choose
 * between replacing and appending rows, and let a failed page be asked for again.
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
import com.selmelin.student.data.module.GroupCoursePackageBean;
import com.selmelin.student.module.course.edu.adapter.JGCourseAdapter;
import com.selmelin.student.presenter.JGCoursePresenter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import javax.inject.Inject;

public class JGPlaybackFragment extends BaseFragment implements JGCourseContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Inject
    JGCoursePresenter presenter;

    private String id;
    private String subjectId;
    /**
     * Offset of the requested page. It is reset to 0 on refresh, raised by pageSize on load-more
     * and lowered again if that load-more fails.
     */
    private int startIndex = 0;
    private int pageSize = 10;
    private JGCourseAdapter adapter;
    /**
     * Set only by onLoadMore and cleared by the next success or failure, so each result knows
     * which kind of request it answers.
     */
    private boolean isLoadMore;

    /**
     * The bundle keys here must match the ones read back in initViewsAndEvents.
     */
    public static JGPlaybackFragment newInstance(String id, String subjectId) {
        JGPlaybackFragment fragment = new JGPlaybackFragment();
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
        // The view is attached before any query, so the presenter's callbacks have a target when
        // the first autoRefresh fires.
        presenter.attachView(this);
        id = getArguments().getString("id");
        subjectId = getArguments().getString("subjectId");
        refreshLayout.setRefreshHeader(new MaterialHeader(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is given false in its constructor.
        adapter = new JGCourseAdapter(false);
        recyclerView.setAdapter(adapter);
        // Displayed by the adapter while its data list is empty.
        adapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty1, null, false));
        initListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This reloads the first page every time the fragment becomes started again.
        refreshLayout.autoRefresh();
    }

    private void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // The offset advances before the call, so the first load-more asks for items
                // starting at 10.
                startIndex += pageSize;
                presenter.queryGroupCoursePackage(id, subjectId, "4", false, startIndex, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                startIndex = 0;
                // Both paths pass the same fixed "4" and false, and differ only in startIndex.
                presenter.queryGroupCoursePackage(id, subjectId, "4", false, startIndex, pageSize);
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The adapter is filled only from querySuccess with GroupCoursePackage items, which
            // makes this cast match the clicked row.
            GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage gcp = (GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage) adapter.getData().get(position);
            JGCourseDetailsActivity.toActivity(mContext, 1, gcp);
        });
    }

    @Override
    public void querySuccess(List<GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage> data) {
        if (isLoadMore) {
            isLoadMore = false;
            // Fewer than pageSize items ends paging. For example, 3 items disable further
            // load-more, while a full 10 leave it on.
            if (data.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            adapter.addData(data);
        } else {
            // A refresh replaces every row, which also drops pages added by earlier load-mores.
            adapter.setNewData(data);
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void getBjyTokenSuccess(String playInfo, String videoId) {

    }

    @Override
    public void onFailed(int code, String msg) {
        if (isLoadMore) {
            isLoadMore = false;
            // This reverts the advance from onLoadMore, so a retry requests the page that failed,
            // for example 10 back to 0.
            startIndex -= pageSize;
            refreshLayout.finishLoadMore(true);
        } else {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * This stores the new subject and reloads. If the views are not yet bound, refreshLayout is
     * null and the onStart autoRefresh uses the stored value instead.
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
        // Detaching prevents late query results from reaching a destroyed view.
        presenter.detachView();
    }
}
