/*
 * Pages teacher search results into a list. autoRefresh fires onRefresh, which resets the offset,
 * and onLoadMore advances it; both call queryTeacher, whose reply goes to showTeacherList on
 * success or rolls the offset back on failure. The isLoadMore flag, set by whichever listener
 * fired, chooses between appending and replacing, and every completion path clears it. A tap opens
 * TeacherDetailsActivity with the tapped teacher's id.
 */
package com.selmelin.student.module.main.search;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseFragment;
import com.selmelin.student.data.module.TeacherListBean;
import com.selmelin.student.module.course.adapter.TeacherAdapter;
import com.selmelin.student.module.course.details.TeacherDetailsActivity;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 搜索结果里的老师：teacher/queryTeacher 按关键词分页查询，点击进入老师主页。
 */
public class SearchTeacherFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private TeacherAdapter adapter;

    private String keyword;
    private int startIndex = 0;
    /**
     * Used both as the request size and as the threshold that marks the last page; startIndex
     * moves by it.
     */
    private int pageSize = 10;
    private boolean isLoadMore;

    public static SearchTeacherFragment newInstance(String keyword) {
        SearchTeacherFragment fragment = new SearchTeacherFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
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
    protected void initViewsAndEvents(View view) {
        // A missing arguments bundle gives an empty keyword; a bundle without the key gives null.
        keyword = getArguments() == null ? "" : getArguments().getString("keyword");
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new TeacherAdapter();
        adapter.setEmptyView(initEmptyView());
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // Moved before the request is sent, e.g. from 0 to 10 for the second page.
                startIndex = startIndex + pageSize;
                queryTeacher();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                startIndex = 0;
                queryTeacher();
            }
        });
        adapter.setOnItemClickListener((adapter, v, position) -> {
            List<TeacherListBean.DataBean.TeacherDeta> data = adapter.getData();
            // The id is turned into a String because startAction takes it as one.
            TeacherDetailsActivity.startAction(mContext, String.valueOf(data.get(position).getId()));
        });
        // The first load goes through onRefresh, so the offset starts at 0 and isLoadMore is
        // false.
        refreshLayout.autoRefresh();
    }

    private void queryTeacher() {
        HttpManager.getInstance(mContext).queryTeacher(startIndex, pageSize, keyword, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (isDestroy) return;
                TeacherListBean bean = GsonUtil.getGson().fromJson(result, TeacherListBean.class);
                showTeacherList(bean.getData().getTeacherList());
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (isDestroy) return;
                if (isLoadMore) {
                    isLoadMore = false;
                    // Rolls the offset back so a retry asks for the same page: 10 after a failed
                    // second page becomes 0 again.
                    startIndex = startIndex - pageSize;
                    refreshLayout.finishLoadMore(true);
                } else {
                    refreshLayout.finishRefresh();
                }
                // The failure code goes to initEmptyText on both the refresh path and the
                // load-more path.
                initEmptyText(errorCode);
            }
        });
    }

    private void showTeacherList(List<TeacherListBean.DataBean.TeacherDeta> list) {
        if (isLoadMore) {
            isLoadMore = false;
            // Example: with pageSize 10, a reply of 7 teachers ends paging, while a full 10 keeps
            // load-more available.
            if (list.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            adapter.addData(list);
        } else {
            // A refresh replaces the list, dropping any pages loaded earlier.
            adapter.setNewData(list);
            refreshLayout.finishRefresh();
        }
        // Runs after both paths, so a keyword with no matching teachers sets the empty text with
        // code 0.
        if (adapter.getData().size() == 0) {
            initEmptyText(0);
        }
    }
}
