/*
 * Lists the student's private courses in a pull-to-refresh, paged list and opens a selected course
 * in a playback room. Refresh and load-more both call queryMyOpenCourse, which shares startIndex,
 * pageSize and isLoadMore with its callbacks. These tell each reply whether to replace or append
 * rows and which refresh animation to end. Tapping a course first fetches a token with getBjyToken
 * and only then enters the room through getBjyTokenSuccess. Network callbacks do nothing once the
 * inherited isDestroied flag is set.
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

import com.baijiayun.videoplayer.ui.playback.PBRoomUI;
import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.data.module.GbCoursePackageBean;
import com.selmelin.student.module.user.me.adapter.PrivateCourseAdapter;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MePrivateCourseActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    private PrivateCourseAdapter adapter;
    /**
     * Set by onLoadMore and cleared by whichever callback answers, so that reply appends rather
     * than replaces. Refresh never sets it.
     */
    private boolean isLoadMore;
    /**
     * Offset of the page last requested. With pageSize 10 it goes 0, 10, 20 as more is loaded, and
     * back to 0 on refresh.
     */
    private int startIndex = 0;
    private int pageSize = 10;

    @Override
    protected int getContentViewID() {
        return R.layout.activity_my_answer;
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setStatusBarColor(
                this,getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs every time the activity becomes visible, so the list reloads from offset 0 after
        // returning from the playback room or any other screen.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("我的私享课");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PrivateCourseAdapter(mContext);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // Advanced before the request is sent. A failed request subtracts pageSize again,
                // so the same page is asked for next time.
                startIndex = startIndex + pageSize;
                queryMyOpenCourse(startIndex, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                startIndex = 0;
                queryMyOpenCourse(startIndex, pageSize);
            }
        });

        // The loading dialog shown here is closed in either getBjyToken callback.
        adapter.setOnToPBRoomListener(classId -> {
            showLoadingDialog();
            getBjyToken(classId);
        });
    }

    /**
     * Requests a playback token for classId. The reply body is JSON, and its "data" string is used
     * as the token.
     */
    private void getBjyToken(String classId) {
        HttpManager.getInstance(mContext).getBjyToken(classId,new ReqCallBack<String>() {

            @Override
            public void onReqSuccess(String result) {
                try {
                    if (!isDestroied) {
                        // The dialog closes before parsing, so a malformed reply still dismisses
                        // it. The JSONException is only printed, and the room is not opened.
                        closeLoadingDialog();
                        JSONObject jsonObject = new JSONObject(result);
                        String token = jsonObject.optString("data");
                        getBjyTokenSuccess(classId,token);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (!isDestroied) {
                    closeLoadingDialog();
                    ToastUtil.showShort(mContext,errorMsg);
                }
            }
        });
    }

    private void getBjyTokenSuccess(String classId, String token) {
        // "-1" is passed as is. The lambda shows any message the playback room reports as a long
        // toast.
        PBRoomUI.enterPBRoom(mContext, classId, token, "-1", message -> ToastUtil.showLong(mContext, message));
    }

    /**
     * Sends offset index and page size count. The reply is parsed into GbCoursePackageBean, and
     * its data list goes to queryMyOpenCourseSuccess.
     */
    private void queryMyOpenCourse(int index, int count) {
        HttpManager.getInstance(mContext).queryMyOpenCourse(index, count, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (!isDestroied) {
                    GbCoursePackageBean bean = GsonUtil.getGson().fromJson(result, GbCoursePackageBean.class);
                    queryMyOpenCourseSuccess(bean.getData());
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (!isDestroied) {
                    // unbind sets the bound fields to null, so a late reply returns here before
                    // touching views.
                    if (refreshLayout == null) return;
                    ToastUtil.showShort(mContext, errorMsg);
                    if (isLoadMore) {
                        isLoadMore = false;
                        // Undoes the offset advance from onLoadMore: after a failed load at offset
                        // 10, startIndex is 0 again.
                        startIndex = startIndex - pageSize;
                        refreshLayout.finishLoadMore(true);
                    } else {
                        refreshLayout.finishRefresh();
                    }
                    setEmpty();
                }
            }
        });
    }

    /**
     * Numbers the outline entries, then appends or replaces adapter rows depending on isLoadMore.
     * It then ends the matching refresh-layout animation and updates the empty view.
     */
    private void queryMyOpenCourseSuccess(List<GbCoursePackageBean.GbCoursePackage> gbCoursePackages) {
        if (refreshLayout == null) return;
        // Number each package's outline entries starting from 1
        for (GbCoursePackageBean.GbCoursePackage gbCoursePackage : gbCoursePackages) {
            List<GbCoursePackageBean.GbCoursePackage.GbCourseOutline> outlineList = gbCoursePackage.getGbCourseOutlineList();
            for (int i = 0; i < outlineList.size(); i++) {
                outlineList.get(i).setPosition(i + 1);
            }
        }
        if (isLoadMore) {
            isLoadMore = false;
            // A short page marks the end. With pageSize 10, a reply of 7 packages stops further
            // load-more, while exactly 10 leaves it enabled.
            if (gbCoursePackages.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            adapter.addMoreDatas(gbCoursePackages);
        } else {
            // A refresh reply replaces all rows, dropping pages loaded earlier.
            adapter.setDatas(gbCoursePackages);
            refreshLayout.finishRefresh();
        }
        setEmpty();
    }

    /**
     * Shows the empty layout only when the adapter holds no rows. It is called after every success
     * and every failure, so it matches the current list.
     */
    public void setEmpty() {
        if (adapter.getDatas().size() == 0) {
            layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            layoutEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads when the activity receives a new intent. The null check covers the time before
        // binding and after unbind.
        if (refreshLayout != null) refreshLayout.autoRefresh();
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        onBackPressed();
    }
}
