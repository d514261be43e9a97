/*
 * Lists the questions the user has asked, ten at a time, with pull-to-refresh and load-more. The
 * refresh layout's listener sets startIndex and isLoadMore, and queryQuestion then fetches that
 * page. The reply goes to queryQuestionSuccess or to the failure callback; both end the gesture
 * and call setEmpty to toggle the empty layout. Every onStart and onNewIntent triggers an
 * automatic refresh from the first page. Tapping an item opens its details unless its status is -1
 * or 0.
 */
package com.selmelin.student.module.user.me;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.data.module.MyAnswerListBean;
import com.selmelin.student.module.answer.MeAnswerDetailsActivity;
import com.selmelin.student.module.answer.adapter.MyAnswerAdapter;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class MeAnswerActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;

    private MyAnswerAdapter adapter;
    /**
     * Offset of the most recently requested page; load-more advances it by pageSize and refresh
     * resets it to 0.
     */
    private int startIndex = 0;
    private int pageSize = 10;
    /**
     * Tells the shared callbacks whether a reply should be appended to the list or should replace
     * it.
     */
    private boolean isLoadMore;

    public static void toActivity(Context context) {
        if (ClickUtils.isFastClick()) {
            context.startActivity(new Intent(context, MeAnswerActivity.class));
        }
    }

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
        tvTitle.setText("我的秒答");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAnswerAdapter(this);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // For example, after the first page at offset 0, a load-more asks for offset 10
                // and the next one for 20.
                startIndex = startIndex + pageSize;
                queryQuestion(startIndex, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                startIndex = 0;
                queryQuestion(startIndex, pageSize);
            }
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            List<MyAnswerListBean.DataBean.QuestionListBean> data = adapter1.getData();
            MyAnswerListBean.DataBean.QuestionListBean questionListBean = data.get(position);
            // Items with status -1 or 0 ignore taps; any other status opens the details screen
            // with that item's id.
            if (questionListBean.getStatus() == -1 || questionListBean.getStatus() == 0) return;
            MeAnswerDetailsActivity.toActivity(mContext,
                    data
                            .get(position).getId());
        });
    }

    /*
     *
     * 查询问题列表
     * */
    private void queryQuestion(int startIndex, int pageSize) {
        // The parameters shadow the fields of the same name, and the failure callback uses the
        // values captured for this request.
        HttpManager.getInstance(mContext).queryQuestion(
                startIndex,
                pageSize, new ReqCallBack<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        // Returns once the activity is destroyed, so a late reply does not touch
                        // views.
                        if(isDestroied) return;
                        MyAnswerListBean bean = GsonUtil.getGson().fromJson(
                                result,
                                MyAnswerListBean.class);
                        queryQuestionSuccess(bean.getData().getQuestionList());
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        if(isDestroied) return;
                        ToastUtil.showShort(mContext,errorMsg);
                        if (isLoadMore) {
                            // Rolls the offset back to the page before the failed one; a failed
                            // request at 20 leaves startIndex at 10, so the next load-more asks
                            // for 20 again. The field needs MeAnswerActivity.this because
                            // startIndex here names the parameter.
                            MeAnswerActivity.this.startIndex = startIndex - pageSize;
                            refreshLayout.finishLoadMore(true);
                        } else
                            refreshLayout.finishRefresh();
                        // The empty layout is re-evaluated even on failure, so a failed first load
                        // with no rows shows it.
                        setEmpty();
                    }
                });
    }

    private void queryQuestionSuccess(List<MyAnswerListBean.DataBean.QuestionListBean> list) {
        if (isLoadMore) {//加载跟多
            isLoadMore = false;
            // A page shorter than pageSize counts as the last one; for example, 7 items stops
            // further load-more, while exactly 10 allows another request that may come back empty.
            if (list.size() < pageSize) {//没有更多数据
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else
                refreshLayout.finishLoadMore();//设置加载更多完成
            adapter.addData(list);
        } else {
            // A refresh replaces the whole list with the first page rather than appending.
            adapter.setNewData(list);
            refreshLayout.finishRefresh();
        }
        setEmpty();
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // refreshLayout is null before binding and after unbinding, hence the check.
        if (refreshLayout!=null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (refreshLayout!=null) {
            // onStart runs on first show and on every return to the screen, so the list reloads
            // from offset 0 each time.
            refreshLayout.autoRefresh();
        }
    }

    public void setEmpty() {
        // Checks the adapter's full list, so the empty layout appears only when no rows are loaded
        // across all pages.
        if (adapter.getData().size() == 0) {
            layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            layoutEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
