/*
 * Lists the institutions the user follows as a paged, pull-to-refresh list and opens an
 * institution's detail page on tap. Loading goes through the injected MeFollowedPresenter, which
 * reports back through queryEduGroupSuccess or onFailed. The fragment attaches itself to the
 * presenter before the first query and detaches in onDestroyView. Paging state is an offset and a
 * page size, and isLoadMore tells the callbacks whether a response extends or replaces the list.
 */
package com.selmelin.student.module.user.me;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseFragment;
import com.selmelin.student.contract.MeFollowedContract;
import com.selmelin.student.data.module.EduGroupBean;
import com.selmelin.student.module.course.adapter.EduGroupAdapter;
import com.selmelin.student.module.course.edu.JGDetailsActivity;
import com.selmelin.student.presenter.MeFollowedPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 我关注的机构
 */
public class MeEduFragment extends BaseFragment implements MeFollowedContract.EduView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private EduGroupAdapter adapter;
    /**
     * Filled in by the component's inject call in initDagger.
     */
    @Inject
    MeFollowedPresenter presenter;

    private int startIndex = 0;
    private int pageSize = 10;
    private boolean isLoadMore;//是否是加载更多

    @Override
    protected int getContentViewID() {
        return R.layout.recycler_layout;
    }

    @Override
    protected void initDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Attached before the first query so the presenter has a view to deliver the first page
        // to.
        presenter.attachEduView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new EduGroupAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(initEmptyView());
        // Loads the first page directly at offset 0; the refresh listener is registered afterward
        // and handles only later pulls.
        presenter.queryEduGroup(startIndex, pageSize);
        setListener();
    }

    /**
     * 设置监听
     */
    private void setListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // Moves the offset one page ahead, e.g. 10 to 20; onFailed moves it back if the
                // request fails.
                startIndex = startIndex + pageSize;
                presenter.queryEduGroup(startIndex, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                startIndex = 0;
                presenter.queryEduGroup(startIndex, pageSize);
            }
        });

        //机构的点击事件
        adapter.setOnItemClickListener((adapter, view, position) -> {
            List<EduGroupBean.EduGroupPage.EduGroup> data = adapter.getData();
            EduGroupBean.EduGroupPage.EduGroup eduGroup = data.get(position);
            JGDetailsActivity.startAction(mContext, eduGroup.getId());
        });
    }

    @Override
    public void queryEduGroupSuccess(List<EduGroupBean.EduGroupPage.EduGroup> data) {
        if (isLoadMore) {
            isLoadMore = false;
            if (data.size() < pageSize) {
                // The null checks cover a response that arrives after the bound views have been
                // cleared.
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                }
            }
            adapter.addData(data);
        } else {
            adapter.setNewData(data);
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        }
        // Only an empty combined list sets the empty text, using code 0; onFailed passes the real
        // error code instead.
        if (adapter.getData().size() == 0) {
            initEmptyText(0);
        }
    }

    @Override
    public void onFailed(int code, String message) {
        if (isLoadMore) {
            isLoadMore = false;
            // Undoes the onLoadMore advance so a retry asks for the same page.
            startIndex = startIndex - pageSize;
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore(true);
            }
        } else {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
        }
        initEmptyText(code);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachEduView in initViewsAndEvents, releasing the presenter's link to this
        // fragment when its views are destroyed.
        presenter.detachView();
    }
}
