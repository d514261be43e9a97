/*
 * Shows a paged, pull-to-refresh list of courseware items with inline video, follow, praise and
 * share actions, and opens search or the live list from the header. Refresh and load-more both
 * call presenter.queryCourseware with an offset and page size, and the presenter answers through
 * the HomeContract.View callbacks, which replace or append adapter data and close the matching
 * refresh state. Follow and praise clicks show a loading dialog that the presenter's success or
 * failure callback closes. An EventBus string "adapterRefresh" reloads every row loaded so far
 * from offset zero, and sharing goes through Umeng's ShareAction, whose result needs
 * onActivityResult forwarded.
 */
package com.selmelin.student.module.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.selmelin.student.R;
import com.selmelin.student.base.BaseFragment;
import com.selmelin.student.contract.HomeContract;
import com.selmelin.student.data.module.BrushQuestionBean;
import com.selmelin.student.data.module.ShareBean;
import com.selmelin.student.module.home.adapter.CoursewareAdapter;
import com.selmelin.student.module.main.login.LoginActivity;
import com.selmelin.student.module.main.search.SearchActivity;
import com.selmelin.student.presenter.HomePresenter;
import com.lib.common.util.CommonUtil;
import com.lib.common.util.SharedPreferencesUtil;
import com.lib.common.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements HomeContract.View {
    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Set just before a load-more request so the shared queryCourseware and onFailed callbacks
     * know whether to append or replace and which refresh state to close; each of them clears it
     * again.
     */
    private boolean isLoadMore;//是否加载更多
    /**
     * Offset of the last requested page. It grows by pageSize on each load-more, drops back by
     * pageSize when that load-more fails, and goes back to 0 on refresh.
     */
    private int startIndex = 0;// 下标
    /**
     * Used both as the request size and as the threshold that tells a short load-more page is the
     * last one.
     */
    private int pageSize = 10;// 每页数量

    @Inject
    HomePresenter presenter;
    private CoursewareAdapter adapter;

    @Override
    protected int getContentViewID() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initDagger() {
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents(View rootView) {
        // The presenter is attached before autoRefresh below fires the first query, so its answer
        // has a view to call back.
        presenter.attachView(this);
        CommonUtil.setStatusBarHeight(mContext, statusBarView);
        // Registered here for the Event subscriber and unregistered in onDestroy; leaving out
        // either side would break the adapterRefresh reload or keep the fragment registered after
        // it is gone.
        EventBus.getDefault().register(this);
        //设置线性管理器。
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        //设置adapter。
        adapter = new CoursewareAdapter(true);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(initEmptyView());
        // Listeners are set before autoRefresh so the automatic refresh reaches onRefresh and
        // loads the first page.
        initListener();
        refreshLayout.autoRefresh();
    }

    private void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isLoadMore = true;
                // The offset advances before the request, e.g. from 0 to 10 for the second page;
                // onFailed rolls it back if the request fails.
                startIndex += pageSize;
                presenter.queryCourseware(startIndex, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh always restarts at offset 0, so queryCourseware replaces the whole list
                // rather than appending.
                startIndex = 0;
                presenter.queryCourseware(startIndex, pageSize);
            }
        });
        //当view添加到windows上触发
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
            }

            //当view从Windows上移除触发
            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Only a detached row whose player sources contain the globally current player's
                // URL causes a release, so scrolling an unrelated row off screen leaves playback
                // running.
                Jzvd jzvd = view.findViewById(R.id.videoplayer);
                if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    // 非全屏播放时释放
                    if (Jzvd.CURRENT_JZVD != null
                            && Jzvd.CURRENT_JZVD.screen != 1) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });
        // The branch follows the bean's current flag; the TextView travels through the presenter
        // so the success callback restyles the same row.
        adapter.setOnFollowedClickListener((item, followedTv) -> {
            if (item.getFollowed()) {
                showLoadDialog();
                presenter.cancelFollow(item, followedTv);
            } else {
                showLoadDialog();
                presenter.addFollow(item, followedTv);
            }
        });
        adapter.setPraisedClickListener((item, praisedIv, praisedTv) -> {
            // Kept in fields because praiseSuccess and cancelPraiseSuccess receive no arguments; a
            // second praise click before the first answers replaces them, and the callback then
            // updates that later row.
            this.item = item;
            this.praisedIv = praisedIv;
            this.praisedTv = praisedTv;
            if (item.getPraised()) {
                showLoadDialog();
                presenter.cancelPraise(item.getId());
            } else {
                showLoadDialog();
                presenter.praise(item.getId());
            }
        });
        adapter.setOnMoreClickListener(item -> {
            presenter.shareCourseware(item);
        });
    }

    /**
     * Bean and views of the last praise click, read by the praise success callbacks.
     */
    private BrushQuestionBean.DataBean.CoursewareListBean item;
    private ImageView praisedIv;
    private TextView praisedTv;

    @Override
    public void queryCourseware(List<BrushQuestionBean.DataBean.CoursewareListBean> bean) {
        if (isLoadMore) {
            isLoadMore = false;
            // A short page ends paging, e.g. 7 rows for a page size of 10 marks no more data,
            // while a full 10 leaves load-more enabled.
            if (bean.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore(true);
            }
            adapter.addData(bean);
        } else {
            // Covers both the initial refresh and the adapterRefresh reload, which both leave
            // isLoadMore false.
            adapter.setNewData(bean);
            refreshLayout.finishRefresh();
        }
        // Runs after either branch, so an empty load-more page also sets the empty text.
        if (bean.size() == 0) {
            initEmptyText(0);
        }
    }

    @Override
    public void shareCourseware(ShareBean.AppShare shareBean) {
        shareAction(shareBean);
    }

    @Override
    public void addFollowSuccess(BrushQuestionBean.DataBean.CoursewareListBean item, TextView followedTv) {
        closeLoadDialog();
        // Updating the bean makes the next click on this row take the cancelFollow branch.
        item.setFollowed(true);
        followedTv.setText("已关注");
        followedTv.setTextColor(mContext.getResources().getColor(R.color.minor_text_66));
    }

    @Override
    public void cancelFollowSuccess(BrushQuestionBean.DataBean.CoursewareListBean item, TextView followedTv) {
        closeLoadDialog();
        item.setFollowed(false);
        followedTv.setText("关注");
        followedTv.setTextColor(mContext.getResources().getColor(R.color.main_color));
    }

    private void shareAction(ShareBean.AppShare shareBean) {
        UMImage image = new UMImage(getActivity(), shareBean.getImageUrl());
        UMWeb web = new UMWeb(shareBean.getShareUrl());
        web.setTitle(shareBean.getTitle());//标题
        web.setThumb(image);  //缩略图
        web.setDescription(shareBean.getDescription());//描述
        new ShareAction(getActivity()).withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener).open();
    }

    @Override
    public void onFailed(int status, String msg) {
        ToastUtil.showShort(mContext, msg);
        if (isLoadMore) {
            isLoadMore = false;
            // Undoes the advance made in onLoadMore, e.g. 10 back to 0, so the next load-more asks
            // for the same page again.
            startIndex -= pageSize;
            refreshLayout.finishLoadMore(true);
        } else {
            refreshLayout.finishRefresh();
        }
        initEmptyText(status);
    }

    @Override
    public void onFollowFailed(int status, String msg) {
        closeLoadDialog();
        ToastUtil.showShort(mContext, msg);
    }

    /**
     * 取消点赞成功
     */
    @Override
    public void cancelPraiseSuccess() {
        closeLoadDialog();
        // The count and flag on the bean change before the views are redrawn, so the next click
        // takes the opposite branch and shows the new number.
        item.setPraiseCount(item.getPraiseCount() - 1);
        praisedTv.setText(String.valueOf(item.getPraiseCount()));
        item.setPraised(false);
        praisedIv.setImageResource(R.drawable.video_praise1);
        praisedTv.setTextColor(getResources().getColor(R.color.minor_text_33));

    }

    /**
     * 点赞成功
     */
    @Override
    public void praiseSuccess() {
        closeLoadDialog();
        item.setPraiseCount(item.getPraiseCount() + 1);
        praisedTv.setText(String.valueOf(item.getPraiseCount()));
        item.setPraised(true);
        praisedIv.setImageResource(R.drawable.video_praise_pre1);
        praisedTv.setTextColor(getResources().getColor(R.color.main_color));
    }


    @OnClick({R.id.search_tv, R.id.live_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_tv:
                SearchActivity.toActivity(mContext);
                break;
            case R.id.live_iv:
                // An empty stored token counts as logged out and sends the user to LoginActivity
                // instead of the live list.
                if (!TextUtils.isEmpty(SharedPreferencesUtil.getString(mContext, "token", ""))) {
                    LiveListActivity.toActivity(mContext);
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(final String msg) {
        // 从头重新加载当前已加载的全部数据
        if (msg.equals("adapterRefresh")) {
            // Guards against events that arrive after the bound views have been cleared.
            if (refreshLayout != null) {
                isLoadMore = false;
                if (startIndex == 0) {
                    presenter.queryCourseware(startIndex, pageSize);
                } else {
                    // Reloads every row in one request: after two load-mores startIndex is 20, so
                    // offset 0 with size 30 covers the three pages shown; startIndex is kept, so
                    // the next load-more continues at 30.
                    presenter.queryCourseware(0, startIndex + 10);
                }
            }
        }

    }

    /**
     * Reports the share result to the user as a long toast; onStart does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "成功了", Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mContext, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        presenter.detachView();
    }

    /**
     * 在fragment中使用友盟分享，需要重写该回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng needs the result of the share screen forwarded to finish the share flow and fire
        // umShareListener.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }
}
