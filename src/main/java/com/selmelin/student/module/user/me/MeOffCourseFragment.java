/*
 * Shows the user's offline courses in a paged list with pull-to-refresh and load-more. The refresh
 * listener asks the presenter for the page at startIndex, and the presenter answers through
 * queryOfflineCourseSuccess or onFailed. In both callbacks isLoadMore decides whether the page
 * replaces or extends the adapter's data. Tapping a row opens the detail screen for that course's
 * id. The view is attached to the presenter in initViewsAndEvents and detached in onDestroyView.
 */
package com.selmelin.student.module.user.me;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseFragment;
import com.selmelin.student.contract.JGCourseContract;
import com.selmelin.student.data.module.OfflineCourseBean;
import com.selmelin.student.module.course.edu.JGOfflineCourseDetailsActivity;
import com.selmelin.student.module.user.me.adapter.MeOffCourseAdapter;
import com.selmelin.student.presenter.JGCoursePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import javax.inject.Inject;

public class MeOffCourseFragment extends BaseFragment implements JGCourseContract.OfflineView{

    @Inject
    JGCoursePresenter presenter ;

    /**
     * Offset of the first record in the most recently requested page. It grows by pageSize on each
     * load-more and goes back to zero on refresh.
     */
    private int startIndex = 0;
    private int pageSize = 10;
    /**
     * Set just before a load-more request and cleared by its response, so the shared callbacks
     * know whether to append or replace.
     */
    private boolean isLoadMore;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private MeOffCourseAdapter adapter;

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
        presenter.attachOfflineView(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MeOffCourseAdapter();
        adapter.setEmptyView(initEmptyView());

        recyclerView.setAdapter(adapter);

        refreshLayout.autoRefresh();
        initListener();
    }

    private void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // With pageSize 10, the first load-more after a refresh asks for offset 10 and the
                // next asks for offset 20.
                startIndex += pageSize;
                presenter.queryMyOfflineCourse(startIndex,pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                startIndex = 0;
                presenter.queryMyOfflineCourse(startIndex,pageSize);
            }
        });

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            List<OfflineCourseBean.StudentOfflineCourse> data = adapter1.getData();
            JGOfflineCourseDetailsActivity.toActivity(mContext,data.get(position).getId());
        });
    }

    @Override
    public void queryOfflineCourseSuccess(List<OfflineCourseBean.StudentOfflineCourse> list) {
        if (isLoadMore) {
            isLoadMore = false;
            // A page shorter than pageSize is taken as the last one, so further load-more is
            // switched off; for example, 7 items returned for a size of 10.
            if (list.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            adapter.addData(list);
        } else {
            adapter.setNewData(list);
            refreshLayout.finishRefresh();
        }
        // Checks the adapter's whole list, not just this page, so an empty page appended to
        // existing rows does not bring up the empty text.
        if (adapter.getData().size() == 0) {
            initEmptyText(0);
        }
    }

    @Override
    public void onFailed(int code, String msg) {
        if (isLoadMore) {
            isLoadMore = false;
            // Rolls the offset back so the next load-more asks again for the page that failed
            // instead of skipping it.
            startIndex -= pageSize;
            refreshLayout.finishLoadMore(true);
        } else {
            refreshLayout.finishRefresh();
        }
        initEmptyText(code);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachOfflineView();
    }
}
