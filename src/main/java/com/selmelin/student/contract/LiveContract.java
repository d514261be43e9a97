/*
 * Declares the contract for a student live classroom built on the livecore library's LiveRoom,
 * PPTView, LPCameraView and LPRecorder types. Presenter covers entering a room, publishing camera
 * video, whiteboard drawing, and sending text, emoji and image chat messages. It also covers
 * subscribing to room streams and destroying the room. View receives launch progress, media status
 * flags, chat and user presence updates, and media to play.
 */
package com.selmelin.student.contract;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LPError;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.imodels.IExpressionModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.livecore.models.imodels.IUserInModel;
import com.baijiayun.livecore.ppt.PPTView;
import com.baijiayun.livecore.wrapper.LPRecorder;
import com.baijiayun.livecore.wrapper.impl.LPCameraView;
import com.selmelin.student.base.BasePresenter;
import com.selmelin.student.base.BaseView;
import com.selmelin.student.widget.dialog.LoadingDialog;

import java.util.List;

public interface LiveContract {
    /**
     * Each of the three launch callbacks receives a LoadingDialog, and so does
     * Presenter.enterRoom. This lets the dialog given to enterRoom reach the step, success and
     * error callbacks.
     */
    interface View extends BaseView {
        /**
         * 进入教室成功
         */
        void onLaunchSuccess(LoadingDialog startDialog, LiveRoom liveRoom);

        /**
         * 启动教室进度显示
         */
        void onLaunchSteps(LoadingDialog startDialog, int current, int total);

        /**
         * 直播间进入失败
         */
        void onLaunchError(LoadingDialog startDialog, LPError e);

        /**
         * Each status callback carries a single boolean for open or closed, so the view can set a
         * control's state without knowing the cause.
         */
        void showDrawingStatus(boolean isOpen);

        void showVideoStatus(boolean isOpen);

        /**
         * @param isOpen 音频是否打开
         */
        void showAudioStatus(boolean isOpen);

        /**
         * @param list 更新聊天室信息
         */
        void onChatDataChangeSuccess(List<IMessageModel> list);

        /**
         * Delivers one new message. onChatDataChangeSuccess above instead delivers a whole list.
         */
        void onReceiveMessageSuccess(IMessageModel message);

        void onUserInSuccess(IUserInModel user);

        /**
         * @param userId 退出用户
         */
        void onUserOutSuccess(String userId);

        /**
         * @param model 播放视频
         */
        void playerVideo(IMediaModel model);
    }

    /**
     * Several methods here take no arguments. Whatever they act on is held by the implementing
     * object, such as the LiveRoom returned by getLiveRoom, and not passed by the caller.
     */
    interface Presenter extends BasePresenter {
        /**
         * 进入学生直播间
         */
        void enterCourse(String classId);

        /**
         * @param examPaperId 进入答题页面
         */
        void enterQuestion(String examPaperId);

        /**
         * 登陆视频直播间
         */
        void enterRoom(LoadingDialog startDialog, String userName, String userNumber, LPConstants.LPUserType type, String token);

        /**
         * changeDrawing, clearPPTAllShapes and addPptView all receive the PPTView from the caller
         * instead of the presenter owning one.
         */
        void changeDrawing(PPTView pptView);

        /**
         * @param cameraVew 发布视频
         */
        void publish(LPCameraView cameraVew);

        /**
         * @param emoji 学生发送表情
         */
        void sendEmojiMessage(String emoji);

        /**
         * @param text 学生发送消息
         */
        void sendMessage(String text);

        /**
         * @param imagePath 学生发送图片
         */
        void sendImageMessage(String imagePath);

        /**
         * @param pptView 清除所有的白板中的编辑内容
         */
        void clearPPTAllShapes(PPTView pptView);

        /**
         * Takes no arguments and returns nothing, so any subscriptions it opens live in the
         * implementing object.
         */
        void subscribe();

        /**
         * Takes a code and a message like the View failure callbacks in other contracts.
         * LiveRoomContract.Presenter declares the same signature.
         */
        void finishLive(int code, String msg);

        /**
         * 销毁房间
         */
        void destroy();

        /**
         * 获取聊天室信息
         */
        void onChatDataChange();

        /**
         * These four methods take no arguments and return nothing. Any results can only reach the
         * caller through View callbacks.
         */
        void onReceiveMessage();

        void onUserOut();

        void onUserIn();

        void getActiveUsers();

        void addPptView(PPTView pptView);

        void getObservableOfMediaPublish();

        /**
         * Unlike most methods here, these three return values directly instead of reporting
         * through View.
         */
        List<IExpressionModel> getEmojiList();

        LPRecorder getLPRecorder();

        LiveRoom getLiveRoom();

        /**
         * Declared with no argument, unlike publish, which takes the camera view.
         */
        void refreshLocalVideo();
    }
}
