/*
 * Shows the student's booked courses as a paged, pull-to-refresh list and lets a booking be
 * cancelled after a confirmation dialog. Pages are requested through HttpManager with an offset
 * (startIndex) and pageSize. The isLoadMore flag, set by the load-more listener, tells the shared
 * success and failure callbacks whether to append or replace and which refresh animation to
 * finish. A successful cancel triggers a refresh that reloads from offset 0. The list also
 * refreshes whenever onStart or onNewIntent runs with bound views, and setEmpty toggles the
 * placeholder after both success and failure.
 */
package com.selmelin.student.module.user.me;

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
import com.selmelin.student.data.module.MyCourseListBean;
import com.selmelin.student.module.course.MeCourseDetailsActivity;
import com.selmelin.student.module.course.adapter.MyCourseAdapter;
import com.selmelin.student.widget.dialog.CommonDialog;
import com.lib.common.constant.Constants;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.json.JSONObject;

/**
 * 我的辅导
 */
public class MeCourseActivity extends BaseActivity implements MyCourseAdapter.CancelListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    private MyCourseAdapter adapter;
    /**
     * Offset of the first row of the latest requested page; it moves by pageSize on each load-more
     * and returns to 0 on refresh.
     */
    private int startIndex = 0;
    private int pageSize = 10;
    /**
     * True only between a load-more request and its response, so the callbacks know whether to
     * append rows or replace the list.
     */
    private boolean isLoadMore;

    private CommonDialog cancelDialog;//取消约课的弹框

    @Override
    protected int getContentViewID() {
        return R.layout.activity_my_answer;
    }

    @Override
    protected void injectDagger() {
        //设置状态栏的颜色
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("我的辅导");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyCourseAdapter(this, this);
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // Advances the offset before the request, e.g. from 0 to 10 for the second page;
                // the failure callback rolls it back.
                startIndex = startIndex + pageSize;
                queryQuestion(startIndex, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at offset 0, so its response replaces the whole list rather
                // than appending.
                startIndex = 0;
                queryQuestion(startIndex, pageSize);
            }
        });

        //item的点击事件
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the adapter's current list so the position matches the tapped row even after
            // pages were appended.
            List<MyCourseListBean.DataBean.CourseListBean> data = adapter.getData();
            MeCourseDetailsActivity.toActivity(mContext, data.get(position));
        });
    }

    /**
     * 请求数据
     */
    private void queryQuestion(int startIndex, int pageSize) {
        HttpManager.getInstance(mContext).queryMyCourse(startIndex, pageSize, new ReqCallBack<String>() {

            @Override
            public void onReqSuccess(String result) {
                // Responses arriving after the activity is destroyed are ignored, so they do not
                // touch its views.
                if (isDestroied) {
                    return;
                }
                MyCourseListBean bean = GsonUtil.getGson().fromJson(result, MyCourseListBean.class);
                queryQuestionSuccess(bean.getData().getCourseList());
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (isDestroied) {
                    return;
                }
                ToastUtil.showShort(mContext, errorMsg);
                if (isLoadMore) {
                    isLoadMore = false;
                    // Qualified with the activity because the method parameter of the same name
                    // shadows the field; it undoes the onLoadMore advance, e.g. 20 back to 10, so
                    // the next load-more asks for the same page again.
                    MeCourseActivity.this.startIndex -= pageSize;
                    refreshLayout.finishLoadMore(true);
                } else {
                    refreshLayout.finishRefresh();
                }
                setEmpty();
            }

        });
    }

    /**
     * 请求数据 成功回调
     */
    private void queryQuestionSuccess(List<MyCourseListBean.DataBean.CourseListBean> data) {
        if (isLoadMore) {
            isLoadMore = false;
            // A page shorter than pageSize means no further rows, e.g. 7 rows when 10 were asked
            // for, so the layout stops offering load-more.
            if (data.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            adapter.addData(data);
        } else {
            adapter.setNewData(data);
            refreshLayout.finishRefresh();
        }
        setEmpty();
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onCancelClick(String id) {
        showCancelDialog(id);
    }

    /**
     * 课程取消 预约
     *
     * @param id
     */
    private void cancelCourse(String id) {
        HttpManager.getInstance(mContext).cancelCourse(id, new ReqCallBack<String>() {

            @Override
            public void onReqSuccess(String result) {
                if (isDestroied) {
                    return;
                }
                closeLoadingDialog();
                // Fetches the list again from offset 0 so it reflects the cancellation.
                refreshLayout.autoRefresh();

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String data = jsonObject.optString("data");
                    // Copies the response's data field into the shared Constants.balance; if the
                    // result is not valid JSON the exception is swallowed and the balance stays as
                    // it was.
                    Constants.balance = data;
                } catch (Exception e) {

                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (isDestroied) {
                    return;
                }

                closeLoadingDialog();
                ToastUtil.showShort(mContext, errorMsg);
            }

        });
    }

    /**
     * 取消约课的时候提示
     *
     * @param id
     */
    private void showCancelDialog(String id) {
        if (cancelDialog == null) {
            cancelDialog = new CommonDialog(mContext);
            cancelDialog.setContent("取消约课");
        }
        // Listeners are reset on every call because the confirm action captures this booking's id;
        // keeping the first listener would cancel the earlier booking.
        cancelDialog.setOnCancelListener("取消", v -> {
            v.dismiss();
        });
        cancelDialog.setOnConfirmListener("确认", v -> {
            showLoadingDialog();
            cancelCourse(id);
        });
        cancelDialog.show();
    }

    /**
     * 设置列表为空的显示
     */
    public void setEmpty() {
        // Checks the adapter's whole list, not just the last page, so an empty load-more page
        // leaves the placeholder hidden.
        if (adapter.getData().size() == 0) {
            layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            layoutEmpty.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshes each time the activity becomes visible, including the first start, which is
        // where the first page is loaded since initViewsAndEvents starts no query.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }
}
