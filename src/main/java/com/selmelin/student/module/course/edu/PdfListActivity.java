/*
 * Lists the lecture documents attached to one id and opens a tapped one in ExaminePdfActivity.
 * Loading happens only through pull-to-refresh, which starts automatically once the views are set
 * up and sends a direct HTTP request whose JSON reply replaces the adapter data.
 */
package com.selmelin.student.module.course.edu;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.data.module.GroupCourseAdditionBean;
import com.selmelin.student.module.course.adapter.PdfAdapter;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class PdfListActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private PdfAdapter adapter;
    private String id;

    @Override
    protected void injectDagger() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    /**
     * Starts the activity, with the id as an extra, only when ClickUtils.isFastClick returns true.
     */
    public static void toActivity(Context mContext, String id) {
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(mContext, PdfListActivity.class);
            intent.putExtra("id", id);
            mContext.startActivity(intent);
        }
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("课程讲义");
        id = getIntent().getStringExtra("id");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new PdfAdapter();
        adapter.setEmptyView(initEmptyView());
        initEmptyText(0);
        recyclerView.setAdapter(adapter);
        // Shows the refresh header and fires the refresh listener set in initListener, which
        // performs the first load.
        refreshLayout.autoRefresh();
        initListener();
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(refreshLayout -> queryPackageAddition());
        adapter.setOnItemClickListener((adapter, view, position) -> {
            GroupCourseAdditionBean.GroupCourseAddition addition =
                    (GroupCourseAdditionBean.GroupCourseAddition) adapter.getData().get(position);
            ExaminePdfActivity.toActivity(mContext, addition.getUrl(), addition.getName());
        });
    }

    private void queryPackageAddition() {
        HttpManager.getInstance(mContext).queryPackageAddition(id, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // Replies that arrive after destruction are dropped, so no view of a finished
                // activity is touched.
                if (!isDestroied) {
                    // Parses the whole reply with Gson; its data list replaces any earlier rows.
                    GroupCourseAdditionBean bean = GsonUtil.getGson().fromJson(result, GroupCourseAdditionBean.class);
                    List<GroupCourseAdditionBean.GroupCourseAddition> data = bean.getData();
                    adapter.setNewData(data);
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (!isDestroied) {
                    showMessage(errorMsg);
                    // The refresh indicator stops on failure as well, so the user can pull again.
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_pdf;
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        onBackPressed();
    }
}
