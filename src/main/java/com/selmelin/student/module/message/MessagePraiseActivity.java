/*
 * Shows a "received likes" list inside a refresh layout with a Material-style header. toActivity
 * starts the screen. injectDagger colours the status bar and then injects. initViewsAndEvents sets
 * the title, builds the list with its empty view and triggers an automatic refresh.
 */
package com.selmelin.student.module.message;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.module.message.adapter.MessagePraiseAdapter;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.tatusbar.StatusBarUtil;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 收到的赞
 */

public class MessagePraiseActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title_tv)
    TextView titleTv;

    private MessagePraiseAdapter adapter;
    private int startIndex = 0;
    private int pageSize = 10;
    private boolean isLoadMore;

    public static void toActivity(Context context) {
        // Starts the screen only when ClickUtils.isFastClick returns true, so the launch depends
        // on that helper's timing check.
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(context, MessagePraiseActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    protected void injectDagger() {
        // The status bar is coloured inside the injection hook, before the component injects this
        // activity.
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.main_color));
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        titleTv.setText("收到的赞");

        initRecyclerView();
        refreshLayout.setRefreshHeader(new MaterialHeader(mContext));
        refreshLayout.autoRefresh();
        initListener();
    }

    private void initListener() {

    }


    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MessagePraiseAdapter();
        // The empty view shows while the adapter holds no rows.
        adapter.setEmptyView(initEmptyView());
        recyclerView.setAdapter(adapter);

    }


    @Override
    protected int getContentViewID() {
        return R.layout.activity_message_praise;
    }


}
