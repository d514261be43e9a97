/*
 * Shows a pageable list of course videos for one id, with pull-to-refresh, load-more, praise,
 * collect and share actions on each row. Requests go through the injected presenter, which answers
 * through the JGVideoContract.View callbacks below, and startIndex and isLoadMore carry the paging
 * state from each request to its reply. Praise and collect clicks store the clicked row and its
 * views in fields, so the success callbacks can update that row in place. A string event on
 * EventBus reloads every row loaded so far, and a detach listener stops the global video player
 * when the playing row scrolls away.
 */
package com.selmelin.student.module.course.edu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseFragment;
import com.selmelin.student.contract.JGVideoContract;
import com.selmelin.student.data.module.BrushQuestionBean;
import com.selmelin.student.data.module.ShareBean;
import com.selmelin.student.module.course.edu.adapter.JGVideoAdapter;
import com.selmelin.student.presenter.JGVideoPresenter;
import com.lib.common.util.ToastUtil;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JGVideoFragment extends BaseFragment implements JGVideoContract.View {
    @Inject
    JGVideoPresenter presenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private JGVideoAdapter adapter;
    /**
     * Course id read from the fragment arguments; every courseware query is scoped to it.
     */
    private String id;
    /**
     * Set only by load more; it tells the success and failure callbacks to append or roll back
     * rather than replace, and is cleared once the reply arrives.
     */
    private boolean isLoadMore;
    /**
     * Offset of the last requested page; it grows by pageSize on each load more and returns to 0
     * on refresh.
     */
    private int startIndex = 0;
    private int pageSize = 10;
    /**
     * Row whose praise or collect button was clicked last, kept with the views below for the
     * success callbacks; a second click before the reply makes them act on the newer row.
     */
    private BrushQuestionBean.DataBean.CoursewareListBean item;

    private TextView praisedTv;
    private ImageView praisedIv;

    private TextView collectedTv;
    private ImageView collectedIv;

    /**
     * The id goes into the arguments bundle, which Android keeps when it recreates the fragment;
     * initViewsAndEvents reads it back.
     */
    public static JGVideoFragment newInstance(String id) {
        JGVideoFragment fragment = new JGVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View view) {
        // Attached before the first query so the presenter has a view to answer to.
        presenter.attachView(this);
        id = getArguments().getString("id");
        EventBus.getDefault().register(this);
        refreshLayout.setRefreshHeader(new MaterialHeader(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new JGVideoAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty1, null, false));
        presenter.queryEduCourseware(id, startIndex, pageSize);

        initListener();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.recycler_layout;
    }

    private void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isLoadMore = true;
                // Example: after the first page startIndex goes from 0 to 10, so this request asks
                // for rows 10 to 19.
                startIndex += pageSize;
                presenter.queryEduCourseware(id, startIndex, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at the first page, and with isLoadMore unset the reply replaces
                // the adapter data.
                startIndex = 0;
                presenter.queryEduCourseware(id, startIndex, pageSize);
            }
        });

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // The detached row's player is matched to the global current player by URL, so
                // only the row that is actually playing can release videos.
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                // release the playing video once its item scrolls away, unless it is in full screen
                if (jzvd != null && Jzvd.CURRENT_JZVD != null &&
                        jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != 1) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });

        // The stored collected flag picks the request: collected rows send cancelCollection,
        // others send collection; the loading dialog stays open until a success or failure
        // callback closes it.
        adapter.setCollectedClickListener((item, collectedIv, collectedTv) -> {
            this.item = item;
            this.collectedIv = collectedIv;
            this.collectedTv = collectedTv;
            if (this.item.getCollected()) {
                showLoadDialog();
                presenter.cancelCollection(this.item.getId());
            } else {
                showLoadDialog();
                presenter.collection(this.item.getId());
            }
        });
        // The presenter builds the share data and calls back shareCourseware, which opens the
        // share panel.
        adapter.setOnMoreClickListener(data -> {
            presenter.shareCourseware(data);
        });
        // Same pattern as collect, driven by the praised flag and the praise requests.
        adapter.setPraisedClickListener((item, praisedIv, praisedTv) -> {
            this.item = item;
            this.praisedIv = praisedIv;
            this.praisedTv = praisedTv;
            if (this.item.getPraised()) {
                showLoadDialog();
                presenter.cancelPraise(this.item.getId());
            } else {
                showLoadDialog();
                presenter.praise(this.item.getId());
            }
        });
    }

    @Override
    public void queryCoursewareSuccess(List<BrushQuestionBean.DataBean.CoursewareListBean> data) {
        // Example with pageSize 10: a load more returning 7 rows ends paging with no more data,
        // while 10 rows leaves load more enabled.
        if (isLoadMore) {
            isLoadMore = false;
            if (data.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            adapter.addData(data);
        } else {
            // Refreshes and EventBus reloads replace the whole list.
            adapter.setNewData(data);
            refreshLayout.finishRefresh();
        }
    }

    /**
     * Shared by every presenter request, so it also closes the dialog opened by praise or collect
     * clicks.
     */
    @Override
    public void onReqFailed(int errorCode, String errorMsg) {
        closeLoadDialog();
        ToastUtil.showLong(mContext, errorMsg);
        if (isLoadMore) {
            isLoadMore = false;
            // Undoes the offset advance from onLoadMore, so the next load more asks for the same
            // page again.
            startIndex -= pageSize;
            refreshLayout.finishLoadMore(true);
        } else {
            refreshLayout.finishRefresh();
        }
    }

    @Override
    public void cancelPraiseSuccess() {
        closeLoadDialog();
        // The count changes locally by one instead of being reloaded, and the flag, icon and text
        // color switch to the unpraised look.
        item.setPraiseCount(item.getPraiseCount() - 1);
        praisedTv.setText(String.valueOf(item.getPraiseCount()));
        item.setPraised(false);
        praisedIv.setImageResource(R.drawable.video_praise1);
        praisedTv.setTextColor(getResources().getColor(R.color.minor_text_33));
    }

    @Override
    public void praiseSuccess() {
        closeLoadDialog();
        // Mirror of cancelPraiseSuccess: the count goes up by one and the row switches to the
        // praised look.
        item.setPraiseCount(item.getPraiseCount() + 1);
        praisedTv.setText(String.valueOf(item.getPraiseCount()));
        item.setPraised(true);
        praisedIv.setImageResource(R.drawable.video_praise_pre1);
        praisedTv.setTextColor(getResources().getColor(R.color.main_color));
    }

    @Override
    public void shareCourseware(ShareBean.AppShare appShare) {
        shareAction(appShare);
    }

    @Override
    public void cancelCollectionSuccess() {
        closeLoadDialog();
        // Collect counterpart of cancelPraiseSuccess, using the collected count and icons.
        item.setCollectedCount(item.getCollectedCount() - 1);
        collectedTv.setText(String.valueOf(item.getCollectedCount()));
        item.setCollected(false);
        collectedIv.setImageResource(R.drawable.video_collect);
        collectedTv.setTextColor(getResources().getColor(R.color.minor_text_33));
    }

    @Override
    public void collectionSuccess() {
        closeLoadDialog();
        // The count goes up by one and the row shows the collected icon in the main color.
        item.setCollectedCount(item.getCollectedCount() + 1);
        collectedTv.setText(String.valueOf(item.getCollectedCount()));
        item.setCollected(true);
        collectedIv.setImageResource(R.drawable.video_collect_pre);
        collectedTv.setTextColor(getResources().getColor(R.color.main_color));
    }

    /**
     * Builds a web share from the server's share data (link, title, thumbnail image and
     * description) and opens a panel limited to four share targets, with umShareListener reporting
     * the outcome.
     */
    private void shareAction(ShareBean.AppShare data) {
        UMImage image = new UMImage(getActivity(), data.getImageUrl());//网络图片

        UMWeb web = new UMWeb(data.getShareUrl());
        web.setTitle(data.getTitle());//标题
        web.setThumb(image);  //缩略图
        web.setDescription(data.getDescription());//描述

        ShareAction shareAction = new ShareAction(getActivity()).withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener);//回调监听器
        shareAction.open();//显示分享面板
    }

    /**
     * Reports result, error with its message, and cancel as long toasts; start does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(mContext, "成功了", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(mContext, "失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Runs on the main thread; only the "adapterEduRefresh" string acts, and the refreshLayout
     * check skips it while views are not bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {
        if (event.equals("adapterEduRefresh")) {
            if (refreshLayout != null) {
                isLoadMore = false;
                // Reloads everything shown so far in one request from offset 0, for example
                // startIndex 20 asks for 30 rows, and keeps startIndex so later load mores
                // continue after them.
                if (startIndex == 0) {
                    presenter.queryEduCourseware(id, startIndex, pageSize);
                } else {
                    presenter.queryEduCourseware(id, 0, startIndex + 10);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Undoes the registration and attach from initViewsAndEvents, so no event or presenter
        // reply reaches the destroyed views.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        presenter.detachView();
    }

}
