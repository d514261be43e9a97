/*
 * Shows the teachers the student follows in a pull-to-refresh, paged list, fetched through an
 * injected MeFollowedPresenter. The presenter is attached when views are set up and detached in
 * onDestroyView, and it answers through showTeacherList or onFailed. Both answers read isLoadMore
 * and startIndex, which the refresh-layout listener sets. They use them to decide whether to
 * append or replace rows and to restore the offset after a failed page. Tapping a row opens
 * TeacherDetailsActivity for that teacher's id.
 */
package com.selmelin.student.module.user.me;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseFragment;
import com.selmelin.student.contract.MeFollowedContract;
import com.selmelin.student.data.module.TeacherListBean;
import com.selmelin.student.module.course.adapter.TeacherAdapter;
import com.selmelin.student.module.course.details.TeacherDetailsActivity;
import com.selmelin.student.presenter.MeFollowedPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import javax.inject.Inject;

public class MeTeacherFragment extends BaseFragment implements MeFollowedContract.TeacherView {
    @Inject
    MeFollowedPresenter presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private TeacherAdapter adapter;
    private int startIndex = 0;
    private int pageSize = 10;
    private boolean isLoadMore;

    @Override
    protected void initDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // The view is attached before any request is made.
        presenter.attachView(this);
        presenter.getTeacherList(startIndex, pageSize);
        adapter = new TeacherAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter shows this empty view from initEmptyView whenever it has no rows.
        adapter.setEmptyView(initEmptyView());
        recyclerView.setAdapter(adapter);
        setListener();
        // autoRefresh plays the refresh animation and calls onRefresh, which requests offset 0.
        refreshLayout.autoRefresh();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.recycler_layout;
    }

    private void setListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // With pageSize 10 the offsets run 0, 10, 20. onFailed subtracts pageSize to undo
                // a failed step.
                startIndex = startIndex + pageSize;
                presenter.getTeacherList(startIndex, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                startIndex = 0;
                presenter.getTeacherList(startIndex, pageSize);
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data. That row's teacher id is passed on as a
            // string.
            List<TeacherListBean.DataBean.TeacherDeta> data = adapter.getData();
            TeacherDetailsActivity.startAction(mContext, String.valueOf(data.get(position).getId()));
        });
    }

    @Override
    public void showTeacherList(List<TeacherListBean.DataBean.TeacherDeta> datas) {
        if (isLoadMore) {
            isLoadMore = false;
            // A page shorter than pageSize, say 4 of 10, turns off further load-more.
            if (datas.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            adapter.addData(datas);
        } else {
            adapter.setNewData(datas);
            refreshLayout.finishRefresh();
        }
        // initEmptyText(0) runs only when no rows remain after the update.
        if (adapter.getData().size() == 0) {
            initEmptyText(0);
        }
    }

    @Override
    public void onFailed(int errorCode, String errorMsg) {
        if (isLoadMore) {
            isLoadMore = false;
            startIndex = startIndex - pageSize;
            refreshLayout.finishLoadMore(true);
        } else {
            refreshLayout.finishRefresh();
        }
        // Called on every failure, for both refresh and load-more, with the failing errorCode.
        initEmptyText(errorCode);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the attachView call in initViewsAndEvents.
        presenter.detachView();
    }
}
