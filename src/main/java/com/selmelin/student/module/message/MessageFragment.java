/*
 * Shows the student's private messages in a pull-to-refresh, paged list and opens the chat screen
 * or the system-notice screen on a tap. initViewsAndEvents attaches this fragment to the
 * presenter, builds the list, starts an automatic refresh and then wires the listeners. Refresh
 * and load-more both call queryStudentMessage with an offset, and the presenter answers through
 * queryStudentMessageSuccess or onReqFailed. startIndex, pageSize and isLoadMore are shared
 * between the listener callbacks and those result methods, so a result can tell which kind of
 * request produced it. The presenter is detached in onDestroyView.
 */
package com.selmelin.student.module.message;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseFragment;
import com.selmelin.student.contract.MessageContract;
import com.selmelin.student.data.module.StudentMessageBean;
import com.selmelin.student.module.message.adapter.MessageAdapter;
import com.selmelin.student.presenter.MessagePresenter;
import com.lib.common.util.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 消息中心
 */
public class MessageFragment extends BaseFragment implements MessageContract.View {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Inject
    MessagePresenter presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.status_bar_view)
    View statusBarView;

    private MessageAdapter adapter;
    /**
     * Offset of the first record requested. Each load-more adds pageSize and each refresh resets
     * it to 0, so pages one to three use 0, 10 and 20.
     */
    private int startIndex = 0;
    private int pageSize = 10;
    /**
     * Set only by a load-more request and cleared by whichever result method runs next, so a
     * success appends rows and a failure rolls the offset back instead of replacing the list.
     */
    private boolean isLoadMore;

    @Override
    protected void initDagger() {
        // Fills the @Inject presenter field, which initViewsAndEvents uses at once.
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        CommonUtil.setStatusBarHeight(mContext, statusBarView);  //设置状态栏高度
        // Attached before any query is sent, so results have a view to reach.
        presenter.attachView(this);

        initRecyclerView();
        refreshLayout.autoRefresh();
        initListener();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    private void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // The offset advances before the request; onReqFailed subtracts pageSize again, so
                // a failed page from 10 to 20 puts the offset back to 10 and the next load-more
                // retries it.
                startIndex += pageSize;
                presenter.queryStudentMessage(startIndex, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh leaves isLoadMore false, so its result replaces the whole list.
                startIndex = 0;
                presenter.queryStudentMessage(startIndex, pageSize);
            }
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            List<StudentMessageBean.StudentPrivateMessagePage.StudentPrivateMessage> dataBeans = adapter.getData();
            // position indexes the adapter's current rows, and the tapped row's teacher id opens
            // that conversation.
            MessageSendActivity.toActivity(mContext, dataBeans.get(position).getTeacherId());
        });
    }


    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MessageAdapter();
        // The empty view shows whenever the adapter holds no rows.
        adapter.setEmptyView(initEmptyView());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void queryStudentMessageSuccess(List<StudentMessageBean.StudentPrivateMessagePage.StudentPrivateMessage> recordsBeans) {
        if (isLoadMore) {
            isLoadMore = false;
            // A short page marks the end: 7 rows against a pageSize of 10 calls
            // finishLoadMoreWithNoMoreData, and load-more stops.
            if (recordsBeans.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            adapter.addData(recordsBeans);
        } else {
            // Replaces the rows wholesale, so a refresh discards every page loaded earlier.
            adapter.setNewData(recordsBeans);
            refreshLayout.finishRefresh();
        }

        // Checked after either branch, so an empty first page sets the empty text with code 0.
        if (adapter.getData().size() == 0) {
            initEmptyText(0);
        }
    }

    @Override
    public void onReqFailed(int errorCode, String failMsg) {
        if (isLoadMore) {
            // 加载失败时回退页码并结束加载状态
            isLoadMore = false;
            // Undoes the advance made in onLoadMore.
            startIndex -= pageSize;
            refreshLayout.finishLoadMore(true);//传入false表示加载失败
        } else {
            refreshLayout.finishRefresh();//传入false表示刷新失败
        }
        // The error code is passed to the empty-view text on both load-more and refresh failure.
        initEmptyText(errorCode);
    }


    @Override
    protected int getContentViewID() {
        return R.layout.fragment_message;
    }

    @OnClick(R.id.message_system_ll)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.message_system_ll:
                MessageSystemActivity.toActivity(mContext);
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detached when the view is destroyed, so later results are not delivered to it.
        presenter.detachView();
    }
}
