/*
 * Plays one courseware video passed in the launching Intent and shows its teacher header, collect,
 * praise and follow controls and a paged comment list. initViewsAndEvents reads the extras, starts
 * playback and asks the presenter for the detail and the first comment page. getCoursewareDetail
 * swaps in the server copy of data and redraws the controls from it. Each click sends a request
 * chosen by a flag on data, and the matching success callback flips that flag and restyles the
 * view, so the next click sends the opposite request. The refresh listener and the comment
 * callbacks share the paging state startIndex, pageSize and isLoadMore.
 */
package com.selmelin.student.module.main.videoPlayer;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.contract.VideoPlayerContract;
import com.selmelin.student.data.module.BrushQuestionBean;
import com.selmelin.student.data.module.CoursewareCommentBean;
import com.selmelin.student.data.module.CoursewareDetailBean;
import com.selmelin.student.data.module.ShareBean;
import com.selmelin.student.module.course.details.TeacherDetailsActivity;
import com.selmelin.student.module.home.adapter.CommentAdapter;
import com.selmelin.student.presenter.VideoPlayerPresenter;
import com.selmelin.student.widget.CustomMedia.JZMediaExo;
import com.selmelin.student.widget.dialog.ChatDialog;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;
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

/**
 * 视频播放
 */

public class VideoPlayerActivity extends BaseActivity implements VideoPlayerContract.View {

    /**
     * initViewsAndEvents calls attachView on this at once, so VideoPlayerActivity_MembersInjector
     * must have filled it in injectDagger before that runs.
     */
    @Inject
    VideoPlayerPresenter presenter;

    private CommentAdapter adapter;
    /**
     * Starts as the Intent extra and is replaced by the server object in getCoursewareDetail; its
     * id feeds every request and its collected, praised and followed flags pick which request a
     * click sends.
     */
    private BrushQuestionBean.DataBean.CoursewareListBean data;

    /**
     * Read from the "isHome" extra; when true, onBackPressed posts "adapterRefresh" on EventBus.
     */
    private boolean isHome;
    /**
     * Mirrors data's followed flag and is kept in step by initData, addFollowSuccess and
     * cancelFollowSuccess; the follow click sends cancelFollow when true and addFollow when false.
     */
    private boolean isFollowed;

    @BindView(R.id.videoplayer)
    JzvdStd jzvdStd;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.teacher_name_tv)
    TextView teacherNameTv;
    @BindView(R.id.followed_tv)
    TextView followedTv;
    @BindView(R.id.followed_rl)
    RelativeLayout followedRl;
    @BindView(R.id.video_collect_iv)
    ImageView videoCollectIv;
    @BindView(R.id.collectCount_tv)
    TextView collectCountTv;
    @BindView(R.id.video_praise_iv)
    ImageView videoPraiseIv;
    @BindView(R.id.praiseCount_tv)
    TextView praiseCountTv;
    @BindView(R.id.totalCount_tv)
    TextView totalCountTv;

    /**
     * Opens the screen only when ClickUtils.isFastClick() returns true, so other taps do nothing;
     * the bean travels as the Serializable "data" extra, and "isEdu" is left unset, which reads
     * back as false.
     */
    public static void startActivity(Context context, BrushQuestionBean.DataBean.CoursewareListBean data) {
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(context, VideoPlayerActivity.class);
            intent.putExtra("data", data);
            context.startActivity(intent);
        }
    }

    /**
     * When true, the follow area is hidden, initData skips the teacher avatar and name, and
     * onBackPressed posts "adapterEduRefresh".
     */
    private boolean isEdu;

    /**
     * Same fast-click gate and "data" extra as the two-argument overload, plus the "isEdu" flag.
     */
    public static void startActivity(Context context, BrushQuestionBean.DataBean.CoursewareListBean data, boolean isEdu) {
        if (ClickUtils.isFastClick()) {
            Intent intent = new Intent(context, VideoPlayerActivity.class);
            intent.putExtra("data", data);
            intent.putExtra("isEdu",isEdu);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_video_details;
    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setTranslucentStatus(this);
        activityComponent().inject(this);
    }

    @Override
    protected void initViewsAndEvents() {
        // The view is attached before any request below is sent, so the presenter has somewhere to
        // deliver its callbacks.
        presenter.attachView(this);
        // data must be non-null here: videoPlayer and both requests below call its methods without
        // a check.
        data = (BrushQuestionBean.DataBean.CoursewareListBean) getIntent().getSerializableExtra("data");
        isEdu = getIntent().getBooleanExtra("isEdu",false);
        isHome = getIntent().getBooleanExtra("isHome", false);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CommentAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter shows this view when it has no rows; initEmptyText picks its image and text.
        adapter.setEmptyView(initEmptyView());
        videoPlayer();
        if(isEdu){
            followedRl.setVisibility(View.GONE);
        }else {
            followedRl.setVisibility(View.VISIBLE);
        }
        // Both requests use the id from the Intent copy; the detail comes back in
        // getCoursewareDetail and the first page, startIndex 0 and pageSize 10, in
        // queryCommentSuccess as a replacement.
        presenter.getCoursewareDetail(data.getId());
        presenter.queryCoursewareComment(data.getId(), startIndex, pageSize);

        initListener();

    }

    /**
     * Redraws the header and buttons from data; only getCoursewareDetail calls it, after data has
     * been replaced.
     */
    private void initData() {

        if (data != null) {

            if(!isEdu) {

                Glide.with(headImg.getContext())
                        .load(data.getTeacherAvatar())
                        .apply(new RequestOptions().placeholder(R.drawable.head_img).circleCrop())
                        .into(headImg);

                teacherNameTv.setText(data.getTeacherName());
            }

            // Shows the detail's comment count; queryCommentSuccess overwrites it with the count
            // from each comment page.
            totalCountTv.setText(String.valueOf(data.getCommentCount()));

            if (data.getCollected()) {
                videoCollectIv.setImageResource(R.drawable.video_collect_pre);
                collectCountTv.setTextColor(getResources().getColor(R.color.main_color));
            } else {
                videoCollectIv.setImageResource(R.drawable.video_collect);
                collectCountTv.setTextColor(getResources().getColor(R.color.minor_text_33));
            }

            if (data.getPraised()) {
                videoPraiseIv.setImageResource(R.drawable.video_praise_pre);
                praiseCountTv.setTextColor(getResources().getColor(R.color.main_color));
            } else {
                videoPraiseIv.setImageResource(R.drawable.video_praise);
                praiseCountTv.setTextColor(getResources().getColor(R.color.minor_text_33));
            }

            // The assignment inside the condition keeps isFollowed equal to the server flag, so
            // the next follow click sends the right request.
            if ((isFollowed = data.getFollowed())) {
                followedTv.setText("已关注");
                followedTv.setTextColor(getResources().getColor(R.color.minor_text_33));
                followedTv.setBackgroundResource(R.drawable.gray_btn_bg);
            } else {
                followedTv.setText("+关注");
                followedTv.setTextColor(getResources().getColor(R.color.white));
                followedTv.setBackgroundResource(R.drawable.main_btn_bg);
            }

        }

    }

    //播放视频
    private void videoPlayer() {

        // The cover image is loaded into the player's thumbnail view, and JZMediaExo is passed as
        // the media class for the content URL.
        jzvdStd.setUp(data.getContentUrl(), "", 0,JZMediaExo.class);
        Glide.with(mContext)
                .load(data.getCoverUrl())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_video_placeholder)
                        .error(R.drawable.ic_video_placeholder)
                        .centerCrop()
                )
                .into(jzvdStd.thumbImageView);
        // Playback begins as soon as the screen opens; onPause releases all videos, so it stops
        // when the screen leaves the foreground.
        jzvdStd.startVideo();
    }

    private void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The flag tells the comment callbacks to append or to roll back; from startIndex
                // 0 with pageSize 10, the first load-more asks for index 10 and the next one for
                // 20.
                isLoadMore = true;
                startIndex += pageSize;
                presenter.queryCoursewareComment(data.getId(), startIndex, pageSize);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at index 0 and leaves isLoadMore false, so
                // queryCommentSuccess replaces the list.
                startIndex = 0;
                presenter.queryCoursewareComment(data.getId(), startIndex, pageSize);
            }
        });

    }

    @Override
    public void shareSuccess(ShareBean.AppShare appShare) {
        // Closes the loading dialog opened by the share click before the share panel is shown.
        closeLoadingDialog();
        shareAction(appShare);
    }

    /**
     * startIndex is the offset of the last requested page, pageSize its row count, and isLoadMore
     * is true while a load-more request is waiting for its answer.
     */
    private int startIndex = 0;
    private int pageSize = 10;
    private boolean isLoadMore;

    @Override
    public void queryCommentSuccess(int count, List<CoursewareCommentBean.CoursewareCommentPage.CoursewareComment> list) {
        // The server's total count replaces whatever count was shown before.
        totalCountTv.setText(String.valueOf(count));
        if (isLoadMore) {
            isLoadMore = false;
            // A short page ends paging: 7 rows with pageSize 10 calls
            // finishLoadMoreWithNoMoreData, while a full 10 rows leaves load-more active for the
            // next page.
            if (list.size() < pageSize) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
            adapter.addData(list);
        } else {
            adapter.setNewData(list);
            refreshLayout.finishRefresh();
        }
        // If there are still no rows after the replace or append, errorCode 0 selects the
        // no-comments empty state.
        if (adapter.getData().size() == 0) {
            initEmptyText(0);
        }
    }

    @Override
    public void getCoursewareDetail(CoursewareDetailBean bean) {
        // The server object replaces the Intent copy, so later clicks use its ids and flags.
        data = bean.getData();
        initData();
    }

    @Override
    public void cancelCollectionSuccess() {
        // The flag on data is flipped before restyling so the next collect click sends the
        // opposite request; only the icon and text color change, not the count text.
        data.setCollected(false);
        videoCollectIv.setImageResource(R.drawable.video_collect);
        collectCountTv.setTextColor(getResources().getColor(R.color.minor_text_33));
    }

    @Override
    public void collectionSuccess() {
        // Same pattern for collecting: flag on data, then the highlighted icon and main color.
        data.setCollected(true);
        videoCollectIv.setImageResource(R.drawable.video_collect_pre);
        collectCountTv.setTextColor(getResources().getColor(R.color.main_color));
    }

    @Override
    public void cancelPraiseSuccess() {
        // Praise mirrors collect: the flag on data drives the next praise click, then the icon and
        // color follow it.
        data.setPraised(false);
        videoPraiseIv.setImageResource(R.drawable.video_praise);
        praiseCountTv.setTextColor(getResources().getColor(R.color.minor_text_33));
    }

    @Override
    public void praiseSuccess() {
        data.setPraised(true);
        videoPraiseIv.setImageResource(R.drawable.video_praise_pre);
        praiseCountTv.setTextColor(getResources().getColor(R.color.main_color));
    }

    @Override
    public void onCommentFailed(int errorCode, String message) {
        if (isLoadMore) {
            isLoadMore = false;
            // A failed load-more steps the offset back one page, so a retry asks for the same
            // rows; a failed request for 20 leaves startIndex at 10.
            startIndex -= pageSize;
            refreshLayout.finishLoadMore(true);
        } else {
            refreshLayout.finishRefresh();
        }
        // The error code picks the empty state: network image for -1001, otherwise the loading
        // text with the code view shown.
        initEmptyText(errorCode);
    }

    @Override
    public void addFollowSuccess() {
        // Sets both isFollowed and the flag on data, so initData and the follow click agree
        // afterwards.
        isFollowed = true;
        data.setFollowed(true);
        followedTv.setText("已关注");
        followedTv.setTextColor(getResources().getColor(R.color.minor_text_33));
        followedTv.setBackgroundResource(R.drawable.gray_btn_bg);
    }

    @Override
    public void cancelFollowSuccess() {
        // Reverses addFollowSuccess: both flags false, the button back to "+关注" on the main
        // background.
        isFollowed = false;
        data.setFollowed(false);
        followedTv.setText("+关注");
        followedTv.setTextColor(getResources().getColor(R.color.white));
        followedTv.setBackgroundResource(R.drawable.main_btn_bg);
    }

    @Override
    public void onReqFailed(int errorCode, String message) {
        // Shared failure path for the other requests; it also closes the loading dialog a share
        // click may have opened, then shows the server message.
        closeLoadingDialog();
        ToastUtil.showLong(mContext, message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to UMShareAPI so that the share platforms' answers reach
        // umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //分享
    private void shareAction(ShareBean.AppShare appShare) {
        // Wraps the server's share URL, title, description and image into a web link and opens a
        // panel offering QQ, Qzone, WeChat and WeChat Moments, with results sent to
        // umShareListener.
        UMImage thumb = new UMImage(this, appShare.getImageUrl());
        UMWeb web = new UMWeb(appShare.getShareUrl());
        web.setTitle(appShare.getTitle());//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(appShare.getDescription());//描述
        new ShareAction(mContext)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .open();
    }

    /**
     * Shows a long toast for success, failure with the exception's message, and cancel; the start
     * callback does nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(VideoPlayerActivity.this, "成功了", Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享失败的回调
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(VideoPlayerActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(VideoPlayerActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    public void onBackPressed() {
        // When the player handles the back key itself, the activity stays open and no events are
        // posted.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
        // After finishing, string events go to EventBus subscribers; both can be posted if isHome
        // and isEdu are both true.
        if (isHome) {
            EventBus.getDefault().post("adapterRefresh");
        }
        if(isEdu){
            EventBus.getDefault().post("adapterEduRefresh");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases playback whenever the screen is paused; nothing here restarts it on
        // resume.
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in initViewsAndEvents.
        presenter.detachView();
    }

    /**
     * One handler for all seven views, branching on the id; the avatar opens teacher details with
     * data's teacherId, follow, collect and praise pick their request from the current flag, and
     * share shows a loading dialog that shareSuccess or onReqFailed closes.
     */
    @OnClick({R.id.back_iv, R.id.followed_tv, R.id.share_ll, R.id.collect_ll, R.id.praise_ll, R.id.chat_rl, R.id.head_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                onBackPressed();
                break;
            case R.id.head_img:
                TeacherDetailsActivity.startAction(mContext, data.getTeacherId());
                break;
            case R.id.followed_tv:
                if (isFollowed) {
                    presenter.cancelFollow(data.getTeacherId());
                } else {
                    presenter.addFollow(data.getTeacherId());
                }
                break;
            case R.id.share_ll:
                showLoadingDialog();
                presenter.shareCourseware(data.getId());
                break;
            case R.id.collect_ll:
                if (data.getCollected()) {
                    presenter.cancelCollection(data.getId());
                } else {
                    presenter.collection(data.getId());
                }
                break;
            case R.id.praise_ll:
                if (data.getPraised()) {
                    presenter.cancelPraise(data.getId());
                } else {
                    presenter.praise(data.getId());
                }
                break;
            case R.id.chat_rl:
                showChatDialog();
                break;
        }
    }

    /**
     * Created on first use with data's id at that moment and reused afterwards.
     */
    private ChatDialog chatDialog;

    private void showChatDialog() {
        if (chatDialog == null) {
            chatDialog = new ChatDialog(mContext, data.getId());
        }
        chatDialog.show();
        // The dismiss listener is set again on every open; when the dialog closes, autoRefresh
        // triggers onRefresh, which reloads comments from index 0.
        chatDialog.onDismissListener(() -> {
            // Guards against the field having been cleared by the view binding's unbind.
            if (refreshLayout != null) {
                refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public void initEmptyText(int errorCode) {

        // Only shows the empty view and sets its content; hiding it is left to the adapter when
        // rows exist.
        emptyView.setVisibility(View.VISIBLE);
        // -1001: network error
        if (errorCode == -1001) {
            emptyIv.setBackgroundResource(R.drawable.ic_empty_net);
            emptyTv.setText("网络出问题了～");
            emptyCodeTv.setVisibility(View.GONE);
        } else if (errorCode == 0) {
            emptyIv.setBackgroundResource(R.drawable.ic_empty_content);
            emptyTv.setText("此作品暂无评论哦～");
            emptyCodeTv.setVisibility(View.GONE);
        } else {
            emptyIv.setBackgroundResource(R.drawable.ic_empty_load);
            emptyTv.setText("正在努力加载中～");
            emptyCodeTv.setVisibility(View.VISIBLE);
        }
    }
}
