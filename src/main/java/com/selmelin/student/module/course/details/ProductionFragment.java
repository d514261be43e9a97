/*
 * Shows a teacher's courseware videos in a paged, pull-to-refresh list and lets the user collect,
 * praise and share each item. Requests go through the injected presenter, which answers through
 * the JGVideoContract.View callbacks here. startIndex and isLoadMore record which page is in
 * flight, so the success and failure callbacks know whether to append, replace or roll back.
 * Collect and praise clicks keep the clicked item and its icon and count views in fields, and the
 * matching success callback updates them. A string event from EventBus reloads every page shown so
 * far, and onDestroyView undoes the registration and presenter attachment made in
 * initViewsAndEvents.
 */
package com.selmelin.student.module.course.details;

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

/**
 * 作品
 */
public class ProductionFragment extends BaseFragment implements JGVideoContract.View {
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;

  private String teacherId;
  /**
   * Offset of the last requested page: raised by pageSize on load more, reset to 0 on refresh, and
   * lowered again when a load more fails.
   */
  private int startIndex = 0;
  private int pageSize = 10;
  /**
   * True only while a load-more request is outstanding; decides whether a result is appended or
   * replaces the list.
   */
  private boolean isLoadMore;
  private JGVideoAdapter adapter;

  /**
   * The most recently clicked row's bean and views, shared by the click listeners and the four
   * success callbacks, so a response updates whichever row was clicked last.
   */
  private BrushQuestionBean.DataBean.CoursewareListBean item;
  private ImageView collectedIv;
  private ImageView praisedIv;
  private TextView collectedTv;
  private TextView praisedTv;

  @Inject
  JGVideoPresenter presenter;

  /**
   * Passes teacherId through the arguments Bundle so it is still available when the fragment is
   * re-created.
   */
  public static ProductionFragment newInstance(String teacherId) {
    ProductionFragment fragment = new ProductionFragment();
    Bundle args = new Bundle();
    args.putString("teacherId", teacherId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getContentViewID() {
    return R.layout.recycler_layout;
  }

  @Override
  protected void initDagger() {
    activityComponent().inject(this);
  }

  @Override
  protected void initViewsAndEvents(View root) {
    // Attaching before the first query ensures the presenter has a view to deliver results to.
    presenter.attachView(this);
    // Expects the arguments set by newInstance.
    teacherId = getArguments().getString("teacherId");
    EventBus.getDefault().register(this);
    refreshLayout.setRefreshHeader(new MaterialHeader(mContext));
    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    adapter = new JGVideoAdapter();
    recyclerView.setAdapter(adapter);
    // The adapter shows this layout whenever the list has no items.
    adapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty1, null, false));
    presenter.queryCourseware(teacherId, startIndex, pageSize);
    initListener();
  }


  private void initListener() {
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        // Moves to the next page offset, e.g. 0 becomes 10 with pageSize 10.
        isLoadMore = true;
        startIndex = startIndex + pageSize;
        presenter.queryCourseware(teacherId, startIndex, pageSize);
      }

      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // isLoadMore stays false here, so the result replaces the whole list.
        startIndex = 0;
        presenter.queryCourseware(teacherId, startIndex, pageSize);
      }
    });
    recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
      @Override
      public void onChildViewAttachedToWindow(View view) {

      }

      @Override
      public void onChildViewDetachedFromWindow(View view) {
        Jzvd jzvd = view.findViewById(R.id.videoplayer);
        // Playback stops only when the detaching row's player holds the currently playing URL.
        // Fullscreen playback keeps running even when its row scrolls away.
        if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
          if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
            Jzvd.releaseAllVideos();
          }
        }
      }
    });
    // Chooses cancel or collect from the item's current flag. The loading dialog stays up until a
    // success callback or onReqFailed closes it.
    adapter.setCollectedClickListener((item, collectedIv, collectedTv) -> {
      this.item = item;
      this.collectedIv = collectedIv;
      this.collectedTv = collectedTv;
      if (item.getCollected()) {
        showLoadDialog();
        presenter.cancelCollection(this.item.getId());
      } else {
        showLoadDialog();
        presenter.collection(this.item.getId());
      }
    });
    // The presenter builds the share data and hands it back through shareCourseware.
    adapter.setOnMoreClickListener(item -> {
      presenter.shareCourseware(item);
    });
    adapter.setPraisedClickListener((item, praisedIv, praisedTv) -> {
      this.item = item;
      this.praisedIv = praisedIv;
      this.praisedTv = praisedTv;
      if (item.getPraised()) {
        showLoadDialog();
        presenter.cancelPraise(this.item.getId());
      } else {
        showLoadDialog();
        presenter.praise(this.item.getId());
      }
    });
  }


  @Override
  public void queryCoursewareSuccess(List<BrushQuestionBean.DataBean.CoursewareListBean> list) {
    if (isLoadMore) {
      isLoadMore = false;
      // A short page ends the list, e.g. 7 items against pageSize 10 marks no more data, so the
      // footer stops loading.
      if (list.size() < pageSize) {
        refreshLayout.finishLoadMoreWithNoMoreData();
      } else {
        refreshLayout.finishLoadMore();
      }
      adapter.addData(list);
    } else {
      // Initial, refresh and event-driven results all replace the list.
      adapter.setNewData(list);
      refreshLayout.finishRefresh();
    }
  }

  @Override
  public void onReqFailed(int code, String msg) {
    // Every failed presenter request lands here, including collect and praise, so the dialog is
    // closed regardless of which call failed.
    closeLoadDialog();
    ToastUtil.showLong(mContext, msg);
    if (isLoadMore) {
      isLoadMore = false;
      // Rolls the offset back, e.g. 20 to 10, so the next load more asks for the same page again.
      startIndex = startIndex - pageSize;
      refreshLayout.finishLoadMore(true);
    } else {
      refreshLayout.finishRefresh();
    }
  }

  @Override
  public void cancelPraiseSuccess() {
    closeLoadDialog();
    // The count is adjusted locally instead of re-querying. The bean is changed along with the
    // views so the list data matches what is shown.
    item.setPraiseCount(item.getPraiseCount() - 1);
    praisedTv.setText(String.valueOf(item.getPraiseCount()));
    item.setPraised(false);
    praisedIv.setImageResource(R.drawable.video_praise1);
    praisedTv.setTextColor(getResources().getColor(R.color.minor_text_33));
  }

  @Override
  public void praiseSuccess() {
    closeLoadDialog();
    item.setPraiseCount(item.getPraiseCount() + 1);
    praisedTv.setText(String.valueOf(item.getPraiseCount()));
    item.setPraised(true);
    praisedIv.setImageResource(R.drawable.video_praise_pre1);
    praisedTv.setTextColor(getResources().getColor(R.color.main_color));
  }

  @Override
  public void shareCourseware(ShareBean.AppShare item) {
    shareAction(item);
  }

  @Override
  public void cancelCollectionSuccess() {
    closeLoadDialog();
    item.setCollectedCount(item.getCollectedCount() - 1);
    collectedTv.setText(String.valueOf(item.getCollectedCount()));
    item.setCollected(false);
    collectedIv.setImageResource(R.drawable.video_collect);
    collectedTv.setTextColor(getResources().getColor(R.color.minor_text_33));
  }

  @Override
  public void collectionSuccess() {
    closeLoadDialog();
    item.setCollectedCount(item.getCollectedCount() + 1);
    collectedTv.setText(String.valueOf(item.getCollectedCount()));
    item.setCollected(true);
    collectedIv.setImageResource(R.drawable.video_collect_pre);
    collectedTv.setTextColor(getResources().getColor(R.color.main_color));
  }

  /**
   * The share callbacks only report the outcome with a toast.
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

  private void shareAction(ShareBean.AppShare appShare) {
    // Builds a web link with a remote thumbnail, title and description. The share panel offers QQ,
    // Qzone, WeChat and WeChat Moments.
    UMImage image = new UMImage(getActivity(), appShare.getImageUrl());//网络图片
    UMWeb web = new UMWeb(appShare.getShareUrl());
    web.setTitle(appShare.getTitle());//标题
    web.setThumb(image);  //缩略图
    web.setDescription(appShare.getDescription());//描述
    new ShareAction(getActivity())
            .withMedia(web)
            .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
            .setCallback(umShareListener)
            .open();
  }

  /**
   * 收到 adapterEduRefresh 事件时重新加载已显示的列表
   *
   * @param event 事件
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void Event(String event) {
    // Other event strings are ignored; the null check skips the reload once the views are gone.
    if (event.equals("adapterEduRefresh")) {
      if (refreshLayout != null) {
        isLoadMore = false;
        // When only the first page is shown, it is reloaded as a normal refresh.
        if (startIndex == 0) {
          presenter.queryCourseware(teacherId, startIndex, pageSize);
        } else {
          // Reloads everything shown in one request, e.g. startIndex 20 asks from 0 for 30 items.
          // startIndex is kept, so the next load more continues at 30.
          presenter.queryCourseware(teacherId, 0, startIndex + 10);
        }
      }
    }

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unregistering stops event delivery to a destroyed view, and detaching stops presenter
    // callbacks from touching it.
    EventBus.getDefault().unregister(this);
    presenter.detachView();

  }
}
