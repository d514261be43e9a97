/*
 * Shows course packages under two tabs, live and playback, and opens a package's details when it
 * is tapped. The `status` field ties the parts together. `initTab` sets it and refreshes the tab
 * styling, `queryCoursePackage` sends it to the server, and the item click listener reads it to
 * pick the details mode. The query runs on every `onStart` and on every tab click. The returned
 * package list replaces the adapter's data wholesale.
 */
package com.selmelin.student.module;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.data.module.GroupCoursePackageBean;
import com.selmelin.student.module.course.adapter.SpecialCourseMoreAdapter;
import com.selmelin.student.module.course.edu.JGCourseDetailsActivity;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;

import java.util.List;

/**
 * 特色课程  更多
 */
public class CourseMoreActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tab_live)
    TextView tabLive;
    @BindView(R.id.tab_playback)
    TextView tabPlayback;

    private SpecialCourseMoreAdapter adapter;

    /**
     * Starts as "3", the value used for the live tab. `initTab(1)` switches it to "4" for
     * playback. Any value other than "3" opens details in playback mode.
     */
    private String status = "3";

    //跳转
    public static void toActivity(Context context) {
        // The details screen is started only when `ClickUtils.isFastClick()` returns true.
        // Otherwise the call does nothing.
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(context, CourseMoreActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_course_more;
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setTranslucentStatus(this);  //设置状态栏
        StatusBarUtil.statusBarLightMode(this);
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new SpecialCourseMoreAdapter();
        adapter.setEmptyView(initEmptyView());
        // The empty view is shown straight away, before the first query has returned.
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda's `adapter` parameter shadows the field, and the item is cast from that
            // parameter's data at the tapped position.
            GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage gcp = (GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage) adapter.getData().get(position);  //当前项的数据
            // Mode 0 is passed for status "3" and mode 1 for anything else. For example, after
            // tapping the playback tab, status is "4" and the mode is 1.
            if (status.equals("3")) {//直播
                JGCourseDetailsActivity.toActivity(mContext, 0, gcp);
            } else {//回放
                JGCourseDetailsActivity.toActivity(mContext, 1, gcp);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The list reloads every time the screen becomes visible, for instance after returning
        // from course details. It uses the current `status`, so the chosen tab is kept.
        queryCoursePackage();
    }

    @OnClick({R.id.back_iv, R.id.tab_live, R.id.tab_playback})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:  //返回
                onBackPressed();
                break;
            case R.id.tab_live:
                initTab(0);
                break;
            case R.id.tab_playback:
                initTab(1);
                break;
        }
    }

    //初始化Tab
    private void initTab(int position) {
        if (position == 0) {
            status = "3";
            tabLive.setBackgroundResource(R.drawable.gray_tab_bg);
            tabLive.setTextColor(getResources().getColor(R.color.main_color));
            tabPlayback.setBackgroundResource(R.color.translate);
            tabPlayback.setTextColor(getResources().getColor(R.color.white));
        } else if (position == 1) {
            status = "4";
            tabLive.setBackgroundResource(R.color.translate);
            tabLive.setTextColor(getResources().getColor(R.color.white));
            tabPlayback.setBackgroundResource(R.drawable.gray_tab_bg);
            tabPlayback.setTextColor(getResources().getColor(R.color.main_color));
        }
        queryCoursePackage();
    }

    //课程包查询
    private void queryCoursePackage() {
        showLoadingDialog();
        // Sends the current status and an empty string as the second argument. The callback
        // methods below receive the outcome.
        HttpManager.getInstance(mContext).queryCoursePackage(status, "", new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // The response can arrive after the activity is destroyed, so both callbacks
                // return before touching the dialog, adapter or toast.
                if (isDestroied) {
                    return;
                }
                closeLoadingDialog();
                // The raw JSON string is parsed into `GroupCoursePackageBean`, and its package
                // list is handed on.
                GroupCoursePackageBean queryCoursePackage = GsonUtil.getGson().fromJson(result, GroupCoursePackageBean.class);
                queryCoursePackageSuccess(queryCoursePackage.getData().getPackageList());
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

    //查询成功
    private void queryCoursePackageSuccess(List<GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage> data) {
        // `setNewData` replaces the whole list rather than appending, so switching tabs never
        // mixes live and playback items.
        adapter.setNewData(data);
    }
}
