/*
 * Runs a student's session in a live class room. startLive asks for microphone and camera
 * permission and then opens the activity with a join code, a course id and an answer flag. The
 * presenter enters the room and reports back through onLaunchSteps, onLaunchError or
 * onLaunchSuccess. On success the PPT, camera and video views are built, event listeners are
 * registered, and the server is told that a course or a question session began. Later presenter
 * callbacks update the mic and camera icons, the chat list and the teacher's video. Rotation moves
 * the chat and camera strip between a bottom row and a left column, and back either rotates to
 * portrait or offers to end the class.
 */
package com.selmelin.student.module.main.live;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LPError;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.livecore.models.imodels.IUserInModel;
import com.baijiayun.livecore.ppt.PPTView;
import com.baijiayun.livecore.wrapper.LPPlayer;
import com.baijiayun.livecore.wrapper.impl.LPCameraView;
import com.baijiayun.livecore.wrapper.impl.LPVideoView;
import com.selmelin.student.R;
import com.selmelin.student.base.BaseActivity;
import com.selmelin.student.contract.LiveContract;
import com.selmelin.student.module.answer.AnswerActivity;
import com.selmelin.student.module.answer.AnswerDialogActivity;
import com.selmelin.student.module.main.live.adapter.LiveMessageAdapter;
import com.selmelin.student.widget.dialog.CommonDialog;
import com.selmelin.student.widget.dialog.LiveChatDialog;
import com.selmelin.student.widget.dialog.LoadingDialog;
import com.lib.common.constant.Constants;
import com.lib.common.util.ActivityManagerUtil;
import com.lib.common.util.ClickUtils;
import com.lib.common.util.CommonUtil;
import com.lib.common.util.PermissionUtils;
import com.lib.common.util.ToastUtil;
import com.lib.common.util.UIAdapterUtil;
import com.lib.common.util.tatusbar.StatusBarUtil;

import java.util.List;

import javax.inject.Inject;

public class LiveActivity extends BaseActivity implements LiveContract.View {

    @Inject
    LivePresenter presenter;

    @BindView(R.id.live_rl)
    RelativeLayout liveRl;
    @BindView(R.id.live_video_bg_iv)
    ImageView videoBgIv;
    @BindView(R.id.live_video_iv)
    ImageView videoIv;
    @BindView(R.id.video_fl)
    FrameLayout videoFl;
    @BindView(R.id.live_audio_bg_iv)
    ImageView audioBgIv;
    @BindView(R.id.live_audio_iv)
    ImageView audioIv;
    @BindView(R.id.live_audio_ll)
    LinearLayout liveAudioLl;
    @BindView(R.id.camera_fl)
    FrameLayout cameraFl;
    @BindView(R.id.ppt_fl)
    FrameLayout pptFl;
    @BindView(R.id.right_pen_iv)
    ImageView rightPenIv;
    @BindView(R.id.ppt_clear_iv)
    ImageView pptClearIv;
    @BindView(R.id.live_camera_ll)
    LinearLayout liveCameraLl;
    @BindView(R.id.live_list_ll)
    LinearLayout liveListLl;
    @BindView(R.id.live_chat_rv)
    RecyclerView liveChatRv;
    @BindView(R.id.live_bottom_rl)
    RelativeLayout liveBottomRl;
    @BindView(R.id.live_content_rl)
    RelativeLayout liveContentRl;

    /**
     * Remote stream surface; the teacher's video and any stream passed to playerVideo render into
     * this one view.
     */
    private LPVideoView videoView;
    private LPCameraView cameraView;
    /**
     * Also handed to the presenter for drawing and clearing, and destroyed in onDestroy before
     * super.onDestroy.
     */
    public PPTView pptView;
    private LiveChatDialog chatDialog;
    private LiveMessageAdapter messageAdapter;
    /**
     * Written only by onConfigurationChanged; onBackPressed reads it to decide between rotating
     * back and showing the quit dialog.
     */
    private boolean isLandscape;
    /**
     * Holds liveListLl's params from its LinearLayout parent, saved before a landscape move, so
     * that portrait can put the list back with its original sizing.
     */
    private LinearLayout.LayoutParams cameraParams;
    /**
     * initLiveListener asks for chat history only while this is true; onChatDataChangeSuccess
     * clears it after the first batch arrives.
     */
    private boolean needLoadHistoryMessage = true;


    /**
     * The activity starts only when the permission callback reports granted; the extras
     * "joinCode", "id" and "isAnswer" set here are read back from the intent by
     * initViewsAndEvents, enterLive and finishLive.
     */
    public static void startLive(Activity activity, String joinCode, String courseId, boolean isAnswer){
        PermissionUtils.requestPermission(activity, isGranted -> {
            if (isGranted) {
                Intent intent = new Intent(activity, LiveActivity.class);
                intent.putExtra("joinCode", joinCode);
                intent.putExtra("id", courseId);
                intent.putExtra("isAnswer", isAnswer);
                activity.startActivity(intent);

            } else {
                ToastUtil.showShort(activity, "需要开启摄像头和麦克风权限才能使用");
            }
        }, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);


    }

    @Override
    protected void injectDagger() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        activityComponent().inject(this);
        // Hardware acceleration is set on Lollipop and later, and the screen is kept on for the
        // whole session.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // On Lollipop and later the primary ABI comes from SUPPORTED_ABIS[0], while older releases
        // expose only CPU_ABI; in either case an x86 device gets a message and the activity is
        // finished.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Build.SUPPORTED_ABIS[0].contains("x86")) {
                showMessage("暂不支持x86平台的设备");
                super.finish();
            }
        } else {
            if (Build.CPU_ABI.contains("x86")) {
                showMessage("暂不支持x86平台的设备");
                super.finish();
            }
        }

        // If the activity opens already in landscape, the landscape layout is applied by calling
        // onConfigurationChanged directly, as a rotation would.
        Configuration configuration = getResources().getConfiguration();
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            onConfigurationChanged(configuration);
        }



    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_live;
    }

    @Override
    protected void initViewsAndEvents() {
        // The view is attached before enterRoom because the presenter reports progress and the
        // result through this view's callbacks.
        presenter.attachView(this);
        String joinCode = getIntent().getStringExtra("joinCode");
        LiveSDK.customEnvironmentPrefix = "YOUR_ENVIRONMENT_PREFIX";
        // For an answer session, any open AnswerActivity and AnswerDialogActivity are closed
        // first.
        if(getIntent().getBooleanExtra("isAnswer", false)){
            ActivityManagerUtil.getInstance().finishActivity(AnswerActivity.class);
            ActivityManagerUtil.getInstance().finishActivity(AnswerDialogActivity.class);
        }
        LoadingDialog dialog = new LoadingDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setLoadText("正在进入直播间");

        // The loading dialog is passed along so that the launch callbacks can update and dismiss
        // that same dialog.
        presenter.enterRoom(dialog, joinCode, Constants.nickName, LPConstants.LPUserType.Student, Constants.avatar);
    }

    @Override
    public void onLaunchSteps(LoadingDialog dialog, int stepNum, int totalStep) {
        // The fraction is computed as a double and then truncated, e.g. step 3 of 8 gives 3 * 1.0
        // / 8 = 0.375, shown as 37%.
        dialog.setLoadText("正在进入直播间" + (int) (stepNum * 1.0 / totalStep * 100) + "%");
    }

    @Override
    public void onLaunchError(LoadingDialog dialog, LPError lpError) {
        // The dialog is dismissed, the SDK error is shown and the activity finishes; if any of
        // these steps throws, a generic failure toast is shown instead.
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            ToastUtil.showShort(getApplicationContext(), lpError.getMessage());
            finish();
        } catch (Exception e) {
            ToastUtil.showShort(getApplicationContext(), "进入直播间失败");
        }
    }

    @Override
    public void onLaunchSuccess(LoadingDialog dialog, LiveRoom liveRoom) {
        // Skips all setup when the activity was destroyed while the room was still being entered.
        if (isDestroied){
            return;
        }
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // Views and the adapter must exist before the listeners start, because callbacks such as
        // onReceiveMessageSuccess and onUserInSuccess use messageAdapter and videoView.
        onInitSuccess(liveRoom);
        initLiveListener();
        enterLive();
    }

    /**
     * Both paths send the same course id from the intent; the answer flag picks enterQuestion over
     * enterCourse.
     */
    private void enterLive(){
        String courseId =getIntent().getStringExtra("id");
        if(getIntent().getBooleanExtra("isAnswer", false)){
            presenter.enterQuestion(courseId);
        }else{
            presenter.enterCourse(courseId);
        }

    }

    private void onInitSuccess(LiveRoom liveRoom) {
        LiveSDK.setAudioOutput(LPConstants.VoiceType.VOICE_MEDIA);

        /*消息列表*/
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Stacking from the end keeps the newest chat lines at the bottom of the list.
        layoutManager.setStackFromEnd(true);
        liveChatRv.setLayoutManager(layoutManager);
        liveChatRv.setHasFixedSize(true);
        // The adapter is created once and bound to the room it is built with.
        if(messageAdapter == null){
            messageAdapter = new LiveMessageAdapter(liveRoom);
            liveChatRv.setAdapter(messageAdapter);
        }

        /*初始化 PPTView，显示老师画的板书*/
        pptView = new PPTView(mContext);
        // Each view goes into its own frame here; changeView later swaps these children between
        // frames, so a frame does not always hold the view it started with.
        cameraView = new LPCameraView(mContext);
        videoView = new LPVideoView(mContext);

        cameraFl.addView(cameraView);
        videoFl.addView(videoView);
        pptFl.addView(pptView);

        /*
         * 将 PPTView 传递给 presenter
         */
        presenter.addPptView(pptView);
        // The whiteboard is registered with the presenter first, then the local camera view is
        // published.
        presenter.publish(cameraView);

    }

    /**
     * 初始化监听
     */
    private void initLiveListener(){
        // Each call sets up one room event stream in the presenter, and results come back through
        // this view's callbacks such as onUserInSuccess, onUserOutSuccess, onReceiveMessageSuccess
        // and onChatDataChangeSuccess.
        presenter.getActiveUsers();
        presenter.onUserIn();
        presenter.onUserOut();
        presenter.getObservableOfMediaPublish();
        presenter.subscribe();
        presenter.onReceiveMessage();
        if (needLoadHistoryMessage){
            presenter.onChatDataChange();
        }
    }




    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showAudioStatus(boolean isAttached) {
        // The "_1" drawables mark the attached state, and a toast reports the new microphone
        // state.
        if (isAttached) {
            audioIv.setImageResource(R.drawable.ic_live_stop_audio_1);
            audioBgIv.setImageResource(R.drawable.ic_live_stop_audio_bg_1);
            ToastUtil.showShort(mContext, "麦克风已打开");
        } else {
            audioIv.setImageResource(R.drawable.ic_live_stop_audio);
            audioBgIv.setImageResource(R.drawable.ic_live_stop_audio_bg);
            ToastUtil.showShort(mContext, "麦克风已关闭");
        }
    }

    @Override
    public void showVideoStatus(boolean isAttached) {
        if (isAttached) {
            videoIv.setImageResource(R.drawable.ic_live_stop_video_1);
            videoBgIv.setImageResource(R.drawable.ic_live_stop_video_bg_1);
            ToastUtil.showShort(mContext, "摄像头已打开");
        } else {
            videoIv.setImageResource(R.drawable.ic_live_stop_video);
            videoBgIv.setImageResource(R.drawable.ic_live_stop_video_bg);
            ToastUtil.showShort(mContext, "摄像头已关闭");
        }
    }

    /**
     * The clear button is visible only while the pen is on; INVISIBLE keeps its space in the
     * layout.
     */
    @Override
    public void showDrawingStatus(boolean isPenOn) {
        if (isPenOn){
            rightPenIv.setImageResource(R.drawable.ic_live_light_pen_on);
            pptClearIv.setVisibility(View.VISIBLE);
        }else{
            rightPenIv.setImageResource(R.drawable.ic_live_light_pen);
            pptClearIv.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void playerVideo(IMediaModel player) {
        // Rendering is switched to a surface view, then audio and video for the media id are both
        // played into the single videoView.
        videoView.setViewType(LPConstants.LPVideoViewType.SURFACE_VIEW);
        LPPlayer mPlayer = presenter.getLiveRoom().getPlayer();
        String userId = player.getMediaId();
        mPlayer.playAudio(userId);
        mPlayer.playVideo(userId, videoView);
    }

    @Override
    public void onReceiveMessageSuccess(IMessageModel message) {
        // Each new message is appended and the list scrolls so the newest message stays in view.
        messageAdapter.addData(message);
        liveChatRv.smoothScrollToPosition(messageAdapter.getItemCount());
    }

    @Override
    public void onChatDataChangeSuccess(List<IMessageModel> messageList) {
        // The history batch is appended in one call; afterwards the flag stops any further history
        // requests from initLiveListener.
        messageAdapter.addData(messageList);
        liveChatRv.smoothScrollToPosition(messageAdapter.getItemCount());
        needLoadHistoryMessage = false;
    }



    @Override
    public void onUserInSuccess(IUserInModel iUserInModel) {
        // Only a teacher joining triggers playback, using the teacher's user id for both audio and
        // video; other user types only appear in the user-out toast when they leave.
        if (iUserInModel.getUser().getType() == LPConstants.LPUserType.Teacher){
            ToastUtil.showLong(mContext, "老师进入教室");
            LPPlayer mPlayer = presenter.getLiveRoom().getPlayer();
            mPlayer.playAudio(iUserInModel.getUser().getUserId());
            mPlayer.playVideo(iUserInModel.getUser().getUserId(), videoView);
        }
    }

    @Override
    public void onUserOutSuccess(String userId) {
        ToastUtil.showLong(mContext, "用户退出教室");
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showShort(mContext, msg);
    }




    @OnClick({R.id.live_video_bg_iv, R.id.live_video_iv, R.id.live_audio_bg_iv, R.id.live_audio_iv,
            R.id.right_pen_iv, R.id.ppt_clear_iv, R.id.video_fl, R.id.camera_fl, R.id.live_bank_iv, R.id.live_chat_tv, R.id.live_enlarge_iv})
    public void onViewClicked(View view) {
        // The icon and its background share one case, so either one toggles the same device.
        switch (view.getId()) {
            case R.id.live_video_bg_iv:
            case R.id.live_video_iv:
                //开关摄像头
                if (ClickUtils.isFastClick()) {
                    // The current recorder state decides the direction: an attached camera is
                    // detached and a detached one is attached.
                    if (presenter.getLPRecorder().isVideoAttached()) {
                        presenter.getLPRecorder().detachVideo();
                    } else {
                        presenter.getLPRecorder().attachVideo();
                    }
                } else {
                    ToastUtil.showShort(mContext, "请勿频繁点击");
                }

                break;
            case R.id.live_audio_bg_iv:
            case R.id.live_audio_iv:
                //开关音频
                if (ClickUtils.isFastClick()) {
                    if (presenter.getLPRecorder().isAudioAttached()) {
                        presenter.getLPRecorder().detachAudio();
                    } else {
                        presenter.getLPRecorder().attachAudio();
                    }
                } else {
                    ToastUtil.showShort(mContext, "请勿频繁点击");
                }

                break;
            case R.id.right_pen_iv:
                //切换画笔模式
                presenter.changeDrawing(pptView);
                break;
            case R.id.ppt_clear_iv:
                //清除白板
                presenter.clearPPTAllShapes(pptView);
                break;
            // Tapping a small frame swaps its content with the main PPT frame, with the same click
            // gate as the camera toggle.
            case R.id.video_fl:
                //切换视图
                if (ClickUtils.isFastClick()) {
                    changeView(videoFl);
                } else {
                    ToastUtil.showShort(mContext, "请勿频繁点击");
                }
                break;
            case R.id.camera_fl:
                //切换视图
                if (ClickUtils.isFastClick()) {
                    changeView(cameraFl);
                } else {
                    ToastUtil.showShort(mContext, "请勿频繁点击");
                }

                break;
            case R.id.live_bank_iv:
                onBackPressed();

                break;
            case R.id.live_chat_tv:
                //发送聊天
                showChatDialog(false);
                break;
            // The soft keyboard is hidden before rotating, so it is not left open over the new
            // layout.
            case R.id.live_enlarge_iv:
                /*收起软键盘*/
                CommonUtil.hideSoftInput(this);
                //放大画面/横竖屏切换
                changeScreenOrientation();
                break;
            default:
                break;
        }
    }


    /**
     * The dialog is created on first use and then reused; the emoji flag is reapplied on every
     * show.
     */
    private void showChatDialog(boolean needEmoji) {

        if (chatDialog == null) {
            chatDialog = new LiveChatDialog(this, presenter);
        }
        chatDialog.setEmoji(needEmoji);
        chatDialog.show();
        if (needEmoji) {
            chatDialog.showEmojiList();
        }
    }

    /**
     * Takes the first child of each frame, empties both frames and cross-inserts the children. For
     * example, tapping video_fl moves the video into pptFl and the whiteboard into videoFl, and a
     * second tap swaps them back. The local pptView refers to whatever view pptFl currently holds,
     * not the field.
     */
    private void changeView(FrameLayout changeFL) {
        View pptView = pptFl.getChildAt(0);
        View changeView = changeFL.getChildAt(0);
        pptFl.removeAllViews();
        changeFL.removeAllViews();
        pptFl.addView(changeView);
        changeFL.addView(pptView);
        // Once the camera view exists, the presenter refreshes the local preview after its view
        // has moved.
        if (cameraView != null) {
            presenter.refreshLocalVideo();
        }

    }

    /**
     * 切换横竖屏
     */
    private void changeScreenOrientation() {
        // Requests the opposite orientation; an undefined orientation matches neither branch and
        // nothing changes.
        int origentation = getResources().getConfiguration().orientation;
        if (origentation == Configuration.ORIENTATION_LANDSCAPE) {
            //切换竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (origentation == Configuration.ORIENTATION_PORTRAIT) {
            //切换横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig == null) return;
        // Exceptions from either branch are caught and logged, leaving any partly applied layout in place.
        try {
            try {
                // This refresh has its own try block, so a failure here does not stop the layout
                // changes below.
                presenter.refreshLocalVideo();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // In landscape the audio controls show, the bottom bar and chat list hide, the
                // window goes fullscreen and liveRl fills the height.
                isLandscape = true;
                liveAudioLl.setVisibility(View.VISIBLE);
                liveBottomRl.setVisibility(View.GONE);
                liveChatRv.setVisibility(View.GONE);
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                RelativeLayout.LayoutParams pptParams = (RelativeLayout.LayoutParams) liveRl.getLayoutParams();
                pptParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                liveRl.setLayoutParams(pptParams);

                /*消息列表和相机画面移动到最左边*/
                cameraParams = (LinearLayout.LayoutParams) liveListLl.getLayoutParams();
                // New RelativeLayout params are built because the list is moving from a
                // LinearLayout parent into liveRl, as a column 100dp wide and full height.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(UIAdapterUtil.dip2px(getBaseContext(), 100), ViewGroup.LayoutParams.MATCH_PARENT);
                ((ViewGroup) liveListLl.getParent()).removeView(liveListLl);

                // At index 0 the list is drawn before liveRl's other children.
                liveRl.addView(liveListLl, 0, params);
                liveListLl.setOrientation(LinearLayout.VERTICAL);

                RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) liveContentRl.getLayoutParams();
                // The 100dp left margin matches the column width, so the content sits beside the
                // moved list; the params object is changed in place.
                contentParams.leftMargin = UIAdapterUtil.dip2px(getBaseContext(), 100);

            } else {
                // Portrait reverses every landscape change, with liveRl reset to a fixed 230dp
                // height.
                isLandscape = false;
                liveAudioLl.setVisibility(View.GONE);
                liveBottomRl.setVisibility(View.VISIBLE);
                liveChatRv.setVisibility(View.VISIBLE);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                RelativeLayout.LayoutParams pptParams = (RelativeLayout.LayoutParams) liveRl.getLayoutParams();
                pptParams.height = UIAdapterUtil.dip2px(getApplicationContext(), 230);
                pptParams.leftMargin = 0;
                liveRl.setLayoutParams(pptParams);

                /*还原LinearLayout原来的布局属性*/
                if (cameraParams == null) {
                    cameraParams = (LinearLayout.LayoutParams) liveListLl.getLayoutParams();
                }
                ((ViewGroup) liveListLl.getParent()).removeView(liveListLl);
                // Without a prior landscape pass, cameraParams holds the list's current params.
                // Index 0 puts the list back before the other children.
                liveCameraLl.addView(liveListLl, 0, cameraParams);
                // The list goes back to a horizontal row, and any horizontal offset is cleared.
                liveListLl.setOrientation(LinearLayout.HORIZONTAL);
                liveListLl.setTranslationX(0);

                RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) liveContentRl.getLayoutParams();
                contentParams.leftMargin = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onBackPressed() {
        // In landscape, back rotates the screen to portrait instead of leaving.
        if (isLandscape) {
            changeScreenOrientation();
        } else {
            // Confirm ends the class through finishLive; cancel only closes this activity.
            CommonDialog quitDialog = new CommonDialog(LiveActivity.this);
            quitDialog.setContent("确定要下课吗？");
            quitDialog.setHighLight(true);
            quitDialog.setShowClose(true);
            quitDialog.setOnConfirmListener("下课", dialog -> {
                finishLive();

            });
            quitDialog.setOnCancelListener("退出", dialog -> {
                finish();
            });
            quitDialog.show();
        }


    }

    /**
     * Reports the end of the session as type 2 for an answer session or type 1 for a course, then
     * opens RatingActivity with the same flag and course id.
     */
    private void finishLive(){
        String courseId = getIntent().getStringExtra("id");

        if(getIntent().getBooleanExtra("isAnswer", false)){
            presenter.finishLive(2, courseId);
            RatingActivity.startAction(mContext, true, courseId);
        }else{
            presenter.finishLive(1, courseId);
            RatingActivity.startAction(mContext, false, courseId);
        }
    }

    @Override
    protected void onDestroy() {
        // The PPT view is released before super.onDestroy; the presenter is torn down afterwards
        // and then detached from this view.
        if (pptView != null) {
            pptView.destroy();
        }
        super.onDestroy();
        if (presenter != null) {
            presenter.destroy();
            presenter.detachView();
        }
    }


}
