/*
 * Shows system notices in a paged, pull-to-refresh list with a Material-style header, and opens a
 * notice's detail page on a tap. initViewsAndEvents registers this activity as the presenter's
 * notice view, builds the list, starts an automatic refresh and wires the listeners. Refresh and
 * load-more call queryStudentNotice with an offset, and the presenter answers through
 * queryNoticeSuccess or queryNoticeFailed. startIndex, pageSize and isLoadMore are shared between
 * the callbacks and those handlers, so a result knows whether to append rows or replace them.
 */
package com.selmelin.student.module.message;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.contract.MessageContract;
import com.selmelin.student.data.module.StudentNoticeBean;
import com.selmelin.student.module.main.H5Activity;
import com.selmelin.student.module.message.adapter.MessageSystemAdapter;
import com.selmelin.student.presenter.MessagePresenter;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.tatusbar.StatusBarUtil;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import javax.inject.Inject;

/**
 * 系统消息
 */

public class MessageSystemActivity extends BaseActivity implements MessageContract.NoticeView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Inject
    MessagePresenter presenter;

    private MessageSystemAdapter adapter;
    private int startIndex = 0;
    private int pageSize = 10;
    /**
     * Set by load-more and cleared by the next result handler, whether that handler reports
     * success or failure.
     */
    private boolean isLoadMore;

    public static void toActivity(Context context) {
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(context, MessageSystemActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.main_color));
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // Registered as the notice view, so results of queryStudentNotice arrive through the
        // NoticeView methods below.
        presenter.attachNoticeView(this);
        refreshLayout.setBackgroundResource(R.color.split_line_module);
        initRecyclerView();
        refreshLayout.setRefreshHeader(new MaterialHeader(mContext));
        refreshLayout.autoRefresh();
        initListener();

    }

    private void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // The offset advances before the request; on failure queryNoticeFailed takes
                // pageSize back off, so the same page is retried.
                startIndex += pageSize;
                presenter.queryStudentNotice(startIndex, pageSize);
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from offset 0 with isLoadMore false, so its result replaces
                // the list.
                startIndex = 0;
                presenter.queryStudentNotice(startIndex, pageSize);
            }
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda's adapter parameter shadows the field; its row at position is cast to a
            // notice.
            StudentNoticeBean.StudentNoticePage.StudentNotice dataBeans = (StudentNoticeBean.StudentNoticePage.StudentNotice) adapter.getData().get(position);
            // Opens the notice's detail URL in H5Activity.
            H5Activity.startAction(mContext, dataBeans.getDetailUrl());
        });
    }


    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MessageSystemAdapter();
        adapter.setEmptyView(initEmptyView());
        recyclerView.setAdapter(adapter);

    }

    @OnClick(R.id.back_iv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
        }
    }

    @Override
    public void queryNoticeSuccess(List<StudentNoticeBean.StudentNoticePage.StudentNotice> studentNotices) {
        if (isLoadMore) {
            isLoadMore = false;
            // A page shorter than pageSize ends paging: 4 notices against 10 calls
            // finishLoadMoreWithNoMoreData.
            if (studentNotices.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            adapter.addData(studentNotices);
        } else {
            // Replaces all rows, so a refresh drops the pages loaded earlier.
            adapter.setNewData(studentNotices);
            refreshLayout.finishRefresh();
        }

        // Checked after both branches, so an empty result sets the empty text with code 0.
        if (adapter.getData().size() == 0) {
            initEmptyText(0);
        }
    }

    @Override
    public void queryNoticeFailed(int errorCode, String failMsg) {
        if (isLoadMore) {
            // 加载失败时回退页码并结束加载状态
            isLoadMore = false;
            // Reverses the advance made in onLoadMore.
            startIndex -= pageSize;
            refreshLayout.finishLoadMore(true);//传入false表示加载失败
        } else {
            refreshLayout.finishRefresh();//传入false表示刷新失败
        }
        // The error code is passed to the empty-view text on load-more and on refresh failure
        // alike.
        initEmptyText(errorCode);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_message_sys;
    }
}
