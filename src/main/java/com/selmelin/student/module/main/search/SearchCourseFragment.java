/*
 * Pages course search results into a list. autoRefresh fires onRefresh, which resets the offset,
 * and onLoadMore advances it; both call queryCourseware, whose reply goes to showCourseware on
 * success or rolls the offset back on failure. The isLoadMore flag, set by whichever listener
 * fired, tells the reply whether to append or replace, and every completion path clears it. Taps
 * open VideoPlayerActivity with the tapped item.
 */
package com.selmelin.student.module.main.search;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseFragment;
import com.selmelin.student.data.module.BrushQuestionBean;
import com.selmelin.student.module.main.search.adapter.SearchCourseAdapter;
import com.selmelin.student.module.main.videoPlayer.VideoPlayerActivity;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 搜索结果里的课程：courseware/queryCourseware 按关键词分页查询，点击进入视频详情。
 */
public class SearchCourseFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private SearchCourseAdapter adapter;

    private String keyword;
    /**
     * Offset of the first item requested. It moves in steps of pageSize and returns to 0 on every
     * refresh.
     */
    private int startIndex = 0;
    private int pageSize = 10;
    private boolean isLoadMore;

    public static SearchCourseFragment newInstance(String keyword) {
        SearchCourseFragment fragment = new SearchCourseFragment();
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
        adapter = new SearchCourseAdapter();
        adapter.setEmptyView(initEmptyView());
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // Advanced before the request is sent, e.g. from 10 to 20 for the third page;
                // onReqFailed takes it back.
                startIndex = startIndex + pageSize;
                queryCourseware();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                startIndex = 0;
                queryCourseware();
            }
        });
        adapter.setOnItemClickListener((adapter, v, position) -> {
            // The listener's adapter parameter hands back untyped data, so the item is cast to the
            // bean type that showCourseware stored.
            BrushQuestionBean.DataBean.CoursewareListBean bean = (BrushQuestionBean.DataBean.CoursewareListBean) adapter.getData().get(position);
            VideoPlayerActivity.startActivity(mContext, bean);
        });
        // Starts the first load through the refresh listener instead of calling queryCourseware
        // directly, so onRefresh's flag and offset reset run too.
        refreshLayout.autoRefresh();
    }

    private void queryCourseware() {
        HttpManager.getInstance(mContext).queryCourseware(startIndex, pageSize, keyword, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (isDestroy) return;
                BrushQuestionBean bean = GsonUtil.getGson().fromJson(result, BrushQuestionBean.class);
                showCourseware(bean.getData().getCoursewareList());
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (isDestroy) return;
                if (isLoadMore) {
                    isLoadMore = false;
                    // Rolls back the offset so the next load-more asks for the same page: 20 after
                    // the failed request becomes 10 again.
                    startIndex = startIndex - pageSize;
                    refreshLayout.finishLoadMore(true);
                } else {
                    refreshLayout.finishRefresh();
                }
                // The failure code goes to initEmptyText whether a refresh or a load-more failed.
                initEmptyText(errorCode);
            }
        });
    }

    private void showCourseware(List<BrushQuestionBean.DataBean.CoursewareListBean> list) {
        if (isLoadMore) {
            isLoadMore = false;
            // A page shorter than pageSize is the last one.
            if (list.size() < pageSize) {
                // Example: with pageSize 10, a page of 4 items ends paging. Exactly 10 items
                // leaves load-more open, and a next page of 0 items then ends it.
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            adapter.addData(list);
        } else {
            // A refresh replaces the whole list, dropping any pages loaded before it.
            adapter.setNewData(list);
            refreshLayout.finishRefresh();
        }
        // Checked after both paths, so an empty first page or a keyword with no matches sets the
        // empty text with code 0.
        if (adapter.getData().size() == 0) {
            initEmptyText(0);
        }
    }
}
