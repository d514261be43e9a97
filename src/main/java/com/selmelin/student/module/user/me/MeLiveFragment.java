/*
 * Pages through the student's purchased group live-course packages and lets them open a replay or
 * an exam page. The refresh layout drives paging: onRefresh restarts at offset 0, and onLoadMore
 * advances startIndex by pageSize. The presenter answers with querySuccess or onFailed; both use
 * isLoadMore to decide between appending and replacing, and onFailed also undoes the offset.
 * Replay clicks fetch a token through the presenter before entering the playback room. Exam clicks
 * fetch a login URL directly through HttpManager before opening ExamH5Activity.
 */
package com.selmelin.student.module.user.me;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.baijiayun.videoplayer.ui.playback.PBRoomUI;
import com.selmelin.student.R;
import com.selmelin.student.base.BaseFragment;
import com.selmelin.student.contract.JGCourseContract;
import com.selmelin.student.data.module.GroupCoursePackageBean;
import com.selmelin.student.module.main.ExamH5Activity;
import com.selmelin.student.module.user.me.adapter.MeLiveAdapter;
import com.selmelin.student.presenter.JGCoursePresenter;
import com.lib.common.constant.Constants;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * 我的机构直播课（group/queryGroupCoursePackage，status "3"，只查已购）：课程包、课程、测试卷三级列表，
 * 可进入教室、看回放、做测试。与点播课页 MePlaybackFragment 相同，只是课程类型和列表适配器不同。
 */
public class MeLiveFragment extends BaseFragment implements JGCourseContract.View {

    @Inject
    JGCoursePresenter presenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_empty)
    RelativeLayout layoutEmpty;
    private MeLiveAdapter adapter;

    /**
     * Offset of the last requested page; it runs 0, 10, 20 as load-more requests succeed.
     */
    private int startIndex = 0;
    private int pageSize = 10;
    /**
     * Set by onLoadMore and cleared by querySuccess or onFailed, telling them whether the answer
     * is an extra page or a fresh first page.
     */
    private boolean isLoadMore;

    @Override
    protected int getContentViewID() {
        return R.layout.layout_recycler1;
    }

    @Override
    protected void initDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        presenter.attachView(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MeLiveAdapter(mContext);
        recyclerView.setAdapter(adapter);

        // Starts the refresh that, through the listener installed in initListener, requests the
        // page at offset 0.
        refreshLayout.autoRefresh();

        initListener();
    }

    private void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                startIndex += pageSize;
                presenter.queryGroupCoursePackage("", "", "3",
                        true, startIndex, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarts at offset 0; querySuccess then replaces the adapter's data rather than
                // appending.
                startIndex = 0;
                presenter.queryGroupCoursePackage("", "", "3",
                        true, startIndex, pageSize);
            }
        });

        // The loading dialog stays up until getBjyTokenSuccess or onFailed closes it.
        adapter.setOnToPBRoomListener(id -> {
            showLoadDialog();
            presenter.getBjyToken(id);
        });

        adapter.setOnQSYLoginListener(url -> {
            showLoadDialog();
            getQSYLoginUrl(url);
        });
    }

    public void getQSYLoginUrl(String url) {
        HttpManager.getInstance(mContext).getQSYLoginUrl(Constants.nickName, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                // Once the fragment is destroyed the answer is ignored, including closing the
                // dialog.
                if (!isDestroy) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String s = jsonObject.optString("data");
                        getQSYLoginUrlSuccess(s, url);
                    } catch (Exception ignored) {
                        // A response that cannot be parsed only closes the dialog; nothing is
                        // shown to the user.
                        closeLoadDialog();
                    }
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (!isDestroy) {
                    closeLoadDialog();
                    showMessage(errorMsg);
                }
            }
        });
    }

    @Override
    public void querySuccess(List<GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage> list) {
        List<GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage> list1 = initData(list);
        if (isLoadMore) {
            isLoadMore = false;
            // A short page ends paging, e.g. 7 items with pageSize 10. A full page of 10 leaves
            // load-more on, even if the next page turns out empty.
            if (list1.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            adapter.addMoreDatas(list1);
        } else {
            adapter.setDatas(list1);
            refreshLayout.finishRefresh();
        }
        setEmpty();
    }

    /**
     * Numbers each course within its own package from 0; the adapter shows position + 1.
     */
    private List<GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage> initData(List<GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage> list) {
        // Mutates the beans in place and returns the same list. Packages without a course list are
        // skipped.
        for (GroupCoursePackageBean.GroupCoursePackagePage.GroupCoursePackage gcp : list) {
            if (gcp.getCourseList() == null) continue;
            for (int i = 0; i < gcp.getCourseList().size(); i++) {
                gcp.getCourseList().get(i).setPosition(i);
            }
        }
        return list;
    }

    @Override
    public void getBjyTokenSuccess(String token, String title) {
        closeLoadDialog();
        // Errors that the playback SDK reports through the callback are shown as a long toast.
        PBRoomUI.enterPBRoom(
                mContext,
                token,
                title,
                "-1",
                value -> {
                    ToastUtil.showLong(mContext, value);
                });
    }

    @Override
    public void onFailed(int code, String msg) {
        closeLoadDialog();
        if (isLoadMore) {
            isLoadMore = false;
            // Rolls the offset back so the next load-more asks for the same page again, e.g. a
            // failed request at 20 returns startIndex to 10.
            startIndex -= pageSize;
            refreshLayout.finishLoadMore(true);
        } else {
            refreshLayout.finishRefresh();
        }
        setEmpty();
    }

    public void getQSYLoginUrlSuccess(String loginUrl, String url) {
        closeLoadDialog();
        ExamH5Activity.startAction(mContext, loginUrl, url);
    }

    public void setEmpty() {
        // Runs after every answer, success or failure, so the empty view always follows what the
        // adapter holds.
        if (adapter.getDatas().size() == 0) {
            layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            layoutEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }
}
