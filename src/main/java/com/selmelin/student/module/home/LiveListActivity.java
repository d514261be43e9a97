/*
 * Lists live sessions in a two-column grid with pull-to-refresh and lets the user enter or share
 * one. Each refresh queries the app's own live list through HttpManager, parsing the JSON with
 * Gson into the adapter, and also fetches a list from TCVideoListMgr into the videoInfo field.
 * Tapping a row whose status is 1 opens either TCAudienceActivity for type 1 or a LiveSDKWithUI
 * room; other statuses show the status name. Coming back from the audience screen with request
 * code 100 refreshes again, and every network callback checks isDestroied before touching views.
 */
package com.selmelin.student.module.home;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baijiayun.live.ui.LiveSDKWithUI;
import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.data.module.LiveBean;
import com.selmelin.student.data.module.ShareBean;
import com.selmelin.student.module.home.adapter.LiveListAdapter;
import com.selmelin.student.module.tclive.TCAudienceActivity;
import com.selmelin.student.module.tclive.TCVideoInfo;
import com.selmelin.student.module.tclive.TCVideoListMgr;
import com.google.gson.Gson;
import com.lib.common.constant.Constants;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.GsonUtil;
import com.lib.common.util.TimeFormatUtil;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class LiveListActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private LiveListAdapter adapter;

    /**
     * 跳转到该页面
     * @param context context
     */
    public static void toActivity(Context context) {
        // A fast repeated tap is ignored, so only one copy of the screen opens.
        if (ClickUtils.isFastClick())
            context.startActivity(new Intent(context, LiveListActivity.class));
    }

    @Override
    protected void injectDagger() {
        // The status bar is colored before injection, ahead of initViewsAndEvents.
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_tc_video;
    }

    @Override
    protected void initViewsAndEvents() {
        tvTitle.setText("直播");
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new LiveListAdapter();
        adapter.setEmptyView(initEmptyView());
        recyclerView.setAdapter(adapter);
        initListener();
        // Triggers the refresh listener set in initListener, which loads the first list.
        refreshLayout.autoRefresh();
    }

    private void initListener() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Both requests start on each refresh; only queryLive's callbacks close the refresh
            // state and fill the adapter.
            TCVideoListMgr.getInstance().fetchLiveList(mContext, new TCVideoListMgr.Listener() {
                @Override
                public void onVideoList(int status, ArrayList<TCVideoInfo> videoInfo, boolean geterror) {
                    LiveListActivity.this.videoInfo = videoInfo;
                }
            });
            queryLive();// 自己家的直播
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // Blocks repeated fast taps on a row from opening several rooms.
            if (ClickUtils.isFastClick()) {
                List<LiveBean.Live> data = adapter.getData();
                int status = data.get(position).getStatus();
                int type = data.get(position).getType();
                // Rows with any status other than 1 show their status name and are not entered.
                if (status == 1){
                    if (type == 1) {// 自己的直播
                        startLivePlay(data.get(position));
                    } else {// 百家云直播
                        // Enters the room with the row's student code and the user's nickname and
                        // avatar from Constants; error messages from the SDK appear as long
                        // toasts.
                        LiveSDKWithUI.enterRoom(mContext, data.get(position).getStudentCode(), Constants.nickName, Constants.avatar, 100,
                                message -> ToastUtil.showLong(mContext, message));
                    }
                } else {
                    showMessage(data.get(position).getStatusName());
                }
            }
        });
        adapter.setOnLiveShareListener(item -> {
            shareLive(item.getId());
        });
    }

    private void shareLive(String liveId) {
        // The dialog is closed in shareLiveSuccess on success and in onReqFailed on failure.
        showLoadingDialog();
        HttpManager.getInstance(mContext).shareLive(liveId, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (!isDestroied) {
                    Gson gson = GsonUtil.getGson();
                    // The response body is parsed as ShareBean and only its data part is used for
                    // the share panel.
                    ShareBean shareBean = gson.fromJson(result, ShareBean.class);
                    shareLiveSuccess(shareBean.getData());
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (!isDestroied) {
                    closeLoadingDialog();
                    showMessage(errorMsg);
                }
            }
        });
    }

    private void shareLiveSuccess(ShareBean.AppShare shareBean) {
        closeLoadingDialog();
        shareAction(shareBean);
    }

    private void shareAction(ShareBean.AppShare shareBean) {
        UMImage image = new UMImage(mContext, shareBean.getImageUrl());
        UMWeb web = new UMWeb(shareBean.getShareUrl());
        web.setTitle(shareBean.getTitle());//标题
        web.setThumb(image);  //缩略图
        web.setDescription(shareBean.getDescription());//描述
        new ShareAction(mContext).withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener).open();
    }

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

    /** 直播相关  */
    ArrayList<TCVideoInfo> videoInfo;

    /**
     * 启动直播播放
     *
     * @param item 直播item
     */
    private void startLivePlay(LiveBean.Live item) {
        // Both the play URL and the group id are built from the teacher id, so every session of
        // one teacher maps to the same stream and room.
        String playUrl = "http://live.streaming.example/live/YOUR_APP_ID_" + item.getTeacherId() + ".flv";
        String timestamp = TimeFormatUtil.formatDate(item.getBeginTime());
        String groupId = "room_" + item.getTeacherId();
        //启动观众界面
        Intent intent = new Intent(mContext, TCAudienceActivity.class);
        intent.putExtra("play_url", playUrl);
        intent.putExtra("pusher_id", item.getTeacherId());
        intent.putExtra("share_id", item.getId());
        intent.putExtra("is_followed", item.isFollowedTeacher());
        intent.putExtra("pusher_name", item.getTeacherName());
        intent.putExtra("pusher_avatar", item.getTeacherAvatar());
        intent.putExtra("heart_count", item.getViewsCount());
        // heart_count and member_count both start from the view count.
        intent.putExtra("member_count", item.getViewsCount());
        intent.putExtra("live_data", item);
        intent.putExtra("group_id", groupId);
        intent.putExtra("play_type", true);
        intent.putExtra("cover_pic", item.getCoverUrl());
        intent.putExtra("timestamp", timestamp);
        intent.putExtra("room_title", item.getTitle());
        // Request code 100 is matched in onActivityResult to refresh the list after watching.
        startActivityForResult(intent, 100);
    }

    public void queryLive() {
        HttpManager.getInstance(mContext).queryLive(new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                if (!isDestroied) {
                    Gson gson = GsonUtil.getGson();
                    LiveBean liveBean = gson.fromJson(result, LiveBean.class);
                    List<LiveBean.Live> data = liveBean.getData();
                    adapter.setNewData(data);
                    refreshLayout.finishRefresh();
                    // An empty list gets a live-specific empty message after initEmptyText sets
                    // the generic one.
                    if (data.size() == 0) {
                        initEmptyText(0);
                        emptyTv.setText("暂无直播～");
                    }
                }
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                if (!isDestroied) {
                    showMessage(errorMsg);
                    refreshLayout.finishRefresh();
                    // The error code is passed on to initEmptyText to pick the empty view shown
                    // after a failed load.
                    initEmptyText(errorCode);
                }
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        onBackPressed();
    }

    /**
     * 观看回来刷新列表数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the audience screen started by startLivePlay triggers a refresh; the null check
        // skips it once the views are gone.
        if (100 == requestCode) {
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        }
    }
}
