/*
 * Lists a teacher's course packages page by page, with pull-to-refresh and load-more. The teacher
 * id comes from the arguments bundle. initViewsAndEvents sets up the list and fetches the first
 * page, and the refresh layout's listener then moves the offset startIndex and fetches again.
 * Every response goes through queryOpenCourse, whose callbacks hand off to querySuccess or
 * queryFailed. The shared isLoadMore flag tells those two whether to append or replace, and which
 * spinner to stop.
 */
package com.selmelin.student.module.course.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseFragment;
import com.selmelin.student.data.module.GbCoursePackageBean;
import com.selmelin.student.module.course.adapter.PrivateCourseAdapter;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.ToastUtil;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * 教师的私课
 */
public class PrivateCourseFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private PrivateCourseAdapter adapter;
    /**
     * Set by onLoadMore and cleared by whichever result handler runs next; it is how the async
     * response knows which gesture started it.
     */
    private boolean isLoadMore;
    /**
     * Offset paging: pages start at 0, 10, 20 and so on, each asking for pageSize rows.
     */
    private int startIndex = 0, pageSize = 10;
    private String teacherId;

    public static PrivateCourseFragment newInstance(String teacherId) {
        PrivateCourseFragment fragment = new PrivateCourseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("teacherId", teacherId);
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
        teacherId = getArguments().getString("teacherId");
        refreshLayout.setRefreshHeader(new MaterialHeader(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PrivateCourseAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty1, null, false));
        queryOpenCourse(startIndex, pageSize);
        initListener();
    }

    private void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // The offset is advanced before the request goes out; queryFailed moves it back if
                // the request fails.
                startIndex = startIndex + pageSize;
                queryOpenCourse(startIndex, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh leaves isLoadMore false, so querySuccess replaces the list with the
                // first page instead of appending.
                startIndex = 0;
                queryOpenCourse(startIndex, pageSize);
            }
        });
    }

    private void queryOpenCourse(int startIndex, int pageSize) {
        HttpManager.getInstance(mContext).queryGbCoursePackage(teacherId, startIndex, pageSize, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // Results are dropped once isDestroy is set, so no view is touched after the
                // fragment is gone.
                if (!isDestroy) {
                    GbCoursePackageBean bean = GsonUtil.getGson().fromJson(result, GbCoursePackageBean.class);
                    querySuccess(bean.getData());
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (!isDestroy) {
                    queryFailed(errorCode, errorMsg);
                }
            }
        });
    }

    private void querySuccess(List<GbCoursePackageBean.GbCoursePackage> list) {
        if (isLoadMore) {
            //上拉加载
            isLoadMore = false;
            // A short page marks the end: with pageSize 10, a page of 4 rows stops further
            // load-more, while a full page of 10 leaves it enabled.
            if (list.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            adapter.addData(list);
        } else {
            //下拉刷新
            adapter.setNewData(list);
            refreshLayout.finishRefresh();
        }
    }

    /**
     * The spinner is stopped either way. On a failed load-more, the offset already moved by
     * onLoadMore is moved back.
     */
    private void queryFailed(int errorCode, String errorMsg) {
        ToastUtil.showShort(mContext, errorMsg);
        if (isLoadMore) {
            isLoadMore = false;
            // Example: load-more moved startIndex from 10 to 20; on failure it returns to 10, so
            // the next onLoadMore asks for offset 20 again.
            startIndex = startIndex - pageSize;
            refreshLayout.finishLoadMore(true);
        } else {
            refreshLayout.finishRefresh();
        }
    }
}
