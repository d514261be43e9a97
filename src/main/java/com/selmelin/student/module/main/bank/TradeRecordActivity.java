/*
 * Paged list of the student's trade records. autoRefresh and pull-to-refresh load the first page
 * and replace the adapter's data. Load-more advances startIndex by one page and appends the rows.
 * Both paths share startIndex and isLoadMore, and queryStudentTrade's callbacks use them to decide
 * which refresh state to finish and whether to roll back the offset. Every result, including a
 * failure, ends with setEmpty, so the empty view always matches what the adapter holds.
 */
package com.selmelin.student.module.main.bank;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.data.module.StudentTradeBean;
import com.selmelin.student.module.main.bank.adapter.TradeRecorAdapter;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class TradeRecordActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;

    /**
     * Offset of the first record requested; it moves in steps of pageSize.
     */
    private int startIndex = 0;
    private int pageSize = 10;
    /**
     * Set before each request so the shared callback knows whether to finish a load-more or a
     * refresh.
     */
    private boolean isLoadMore;
    private TradeRecorAdapter adapter;


    @Override
    protected int getContentViewID() {
        return R.layout.activity_my_answer;
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("消费记录");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TradeRecorAdapter(R.layout.item_trade_record);
        recyclerView.setAdapter(adapter);

        refreshLayout.autoRefresh();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // Example: after the first page, two load-mores request offsets 10 and then 20.
                startIndex += pageSize;
                queryStudentTrade(startIndex, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                startIndex = 0;
                queryStudentTrade(startIndex, pageSize);
            }
        });
    }

    private void queryStudentTrade(int startRecord, int pageSize) {
        HttpManager.getInstance(mContext).queryStudentTrade(startRecord, pageSize, "11",
                new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // Responses that arrive after the screen is destroyed are ignored, so no view is
                // touched.
                if (isDestroied) return;

                StudentTradeBean studentTradeBean = GsonUtil.getGson().fromJson(result, StudentTradeBean.class);
                List<StudentTradeBean.DataBean.AbstractListBean> list = studentTradeBean.getData().getAbstractList();
                queryStudentTradeSuccess(list);
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (isDestroied) return;

                ToastUtil.showShort(mContext, errorMsg);
                if (isLoadMore) {
                    // Rolls the offset back, e.g. a failed request at 20 returns it to 10, so the
                    // next load-more asks for the same page again.
                    startIndex -= pageSize;
                    refreshLayout.finishLoadMore(true);
                }else {
                    refreshLayout.finishRefresh();
                }
                setEmpty();

            }
        });
    }

    private void queryStudentTradeSuccess(List<StudentTradeBean.DataBean.AbstractListBean> list) {
        if (isDestroied) return;

        if (isLoadMore) {
            isLoadMore = false;
            // A short page is taken as the last one: with pageSize 10, seven rows stop further
            // load-more.
            if (list.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }else {
                refreshLayout.finishLoadMore();
            }
            adapter.addData(list);
        } else {
            // A refresh replaces all rows instead of appending to them.
            adapter.setNewData(list);
            refreshLayout.finishRefresh();
        }

        setEmpty();
    }

    public void setEmpty() {
        // Based on the adapter's full data, so rows from earlier pages keep the empty view hidden
        // after a failed load-more.
        if (adapter.getData().size() == 0) {
            layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            layoutEmpty.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        onBackPressed();
    }


}
