/*
 * Shows the user's collected coursewares as a paged list with pull-to-refresh and load-more,
 * fetched through an injected CollectionPresenter. The activity attaches itself to the presenter
 * before the first automatic refresh and detaches in onDestroy. The presenter reports back through
 * showCollections or failed, which end the gesture and then fill the list or set the empty text.
 * Tapping an item opens the video player for that courseware.
 */
package com.selmelin.student.module.user.me;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.contract.CollectionContract;
import com.selmelin.student.data.module.BrushQuestionBean;
import com.selmelin.student.module.main.search.adapter.SearchCourseAdapter;
import com.selmelin.student.module.main.videoPlayer.VideoPlayerActivity;
import com.selmelin.student.presenter.CollectionPresenter;
import com.lib.common.util.tatusbar.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import javax.inject.Inject;

public class MeCollectionActivity extends BaseActivity implements CollectionContract.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Filled by activityComponent().inject in injectDagger and must be set before
     * initViewsAndEvents uses it.
     */
    @Inject
    CollectionPresenter presenter;

    private SearchCourseAdapter adapter;
    private int startIndex = 0;
    private int pageSize = 10;
    private boolean isLoadMore;

    @Override
    protected int getContentViewID() {
        return R.layout.activity_collection;
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("收藏");
        // Attached before the automatic refresh below, because the refresh listener asks the
        // presenter for data and the reply comes back to this view.
        presenter.attachView(this);
        initView();
        initListener();
        // Runs after the listeners are set, so the automatic refresh reaches onRefresh and loads
        // offset 0.
        refreshLayout.autoRefresh();
    }

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SearchCourseAdapter();
        recyclerView.setAdapter(adapter);
        // The empty view shows whenever the adapter has no rows.
        adapter.setEmptyView(initEmptyView());
    }

    private void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                startIndex = startIndex + pageSize;
                presenter.getMyCollectionList(startIndex, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                startIndex = 0;
                presenter.getMyCollectionList(startIndex, pageSize);
            }
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda's adapter parameter shadows the field, and its item is cast to the
            // courseware bean that SearchCourseAdapter holds.
            BrushQuestionBean.DataBean.CoursewareListBean bean = (BrushQuestionBean.DataBean.CoursewareListBean) adapter.getData().get(position);
            VideoPlayerActivity.startActivity(mContext, bean);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initViewsAndEvents.
        presenter.detachView();
    }

    @Override
    public void showCollections(BrushQuestionBean.DataBean data) {
        if (isLoadMore) {//加载跟多
            isLoadMore = false;
            // Same short-page rule as elsewhere: fewer than pageSize (10) items ends load-more.
            if (data.getCoursewareList().size() < pageSize) {//没有更多数据
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else
                refreshLayout.finishLoadMore();//设置加载更多完成
            adapter.addData(data.getCoursewareList());
        } else {
            adapter.setNewData(data.getCoursewareList());
            refreshLayout.finishRefresh();
        }
        // Code 0 marks an empty successful result; failed passes the server's code instead.
        if (adapter.getData().size() == 0) initEmptyText(0);
    }

    @Override
    public void failed(int code, String msg) {
        if (isLoadMore) {//加载跟多
            // Undoes the advance made in onLoadMore, for example 20 back to 10, so the next
            // load-more asks for the same page again.
            startIndex = startIndex - pageSize;
            refreshLayout.finishLoadMore(true);
        } else {
            refreshLayout.finishRefresh();
        }
        // Called on every failure, even when rows from earlier pages are already shown.
        initEmptyText(code);
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }
}
