/*
 * Runs a student's live classroom on the Baijiayun live SDK. enterRoom launches the room and keeps
 * the LiveRoom given to onLaunchSuccess, and most other methods act on that stored room, doing
 * nothing or returning a default while it is null. onChatDataChange, getActiveUsers, onUserIn,
 * onUserOut and getObservableOfMediaPublish use the room without a check, so they need a
 * successful launch first. Results flow to the attached LiveContract.View on the main thread
 * through Rx subscriptions held in Disposable fields, which destroy disposes after quitting the
 * room. Image messages pass through a queue that uploads one image at a time before sending it to
 * chat.
 */
package com.selmelin.student.module.main.live;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baijiahulian.common.networkv2.BJProgressCallback;
import com.baijiahulian.common.networkv2.BJResponse;
import com.baijiahulian.common.networkv2.HttpException;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LPError;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.listener.LPLaunchListener;
import com.baijiayun.livecore.models.LPShortResult;
import com.baijiayun.livecore.models.LPUploadDocModel;
import com.baijiayun.livecore.models.imodels.IExpressionModel;
import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.ppt.PPTView;
import com.baijiayun.livecore.utils.LPChatMessageParser;
import com.baijiayun.livecore.utils.LPJsonUtils;
import com.baijiayun.livecore.utils.LPLogger;
import com.baijiayun.livecore.wrapper.LPRecorder;
import com.baijiayun.livecore.wrapper.impl.LPCameraView;
import com.selmelin.student.base.BaseView;
import com.selmelin.student.contract.LiveContract;
import com.selmelin.student.data.module.UploadingImageModel;
import com.selmelin.student.injection.scope.ActivityContext;
import com.selmelin.student.utils.RxUtils;
import com.selmelin.student.widget.dialog.LoadingDialog;
import com.google.gson.JsonObject;
import com.lib.common.remote.HttpManager;
import com.lib.common.remote.ReqCallBack;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import javax.inject.Inject;

public class LivePresenter implements LiveContract.Presenter {

    /**
     * Injected activity context. finishLive casts it to LiveActivity, so it must be that activity.
     */
    private Context mContext;
    private LiveContract.View mView;

    /**
     * Null until onLaunchSuccess runs and again after destroy.
     */
    private LiveRoom liveRoom;
    //素材未上传前，存在待处理队列中
    private LinkedBlockingQueue<UploadingImageModel> imageMessageUploadingQueue = new LinkedBlockingQueue<>();
    /**
     * One field per subscription, all eight disposed by destroy. Calling a subscribing method
     * twice overwrites its field with the newer subscription.
     */
    private Disposable subscriptionOfTeacherAbsent;
    private Disposable subscriptionOfDataChange;
    private Disposable disposableOfMediaPublish;
    private Disposable onReceiveMessageSubscription;
    private Disposable subscriptionOfCamera;
    private Disposable subscriptionOfMic;
    private Disposable onUserInSubscription;
    private Disposable onUserOutSubscription;

    /**
     * Canvas mode last pushed to the PPT view by changeDrawing. It starts false.
     */
    private boolean isDrawing = false;

    // True while the head of imageMessageUploadingQueue is being uploaded.
    private boolean isUploading = false;

    protected Handler okHttpHandler;

    /**
     * The Handler is bound to the main looper, so anything posted to it runs on the UI thread
     * whichever thread builds the presenter.
     */
    @Inject
    public LivePresenter(@ActivityContext Context context) {
        mContext = context;
        okHttpHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void attachView(BaseView baseView) {
        mView = (LiveContract.View) baseView;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /**
     * The dialog is passed untouched to every view callback. Each callback checks mView because
     * launch finishes asynchronously and may end after detachView, but the room is still stored in
     * that case.
     */
    @Override public void enterRoom(final LoadingDialog dialog, String roomId, String
            userNumber, LPConstants
                    .LPUserType userType, String userName) {
        LiveSDK.enterRoom(mContext, roomId, userNumber, userType,
                userName, new LPLaunchListener() {
                    @Override
                    public void onLaunchSteps(int current, int total) {
                        if (mView != null) {
                            mView.onLaunchSteps(dialog, current, total);
                        }
                    }

                    @Override
                    public void onLaunchError(LPError lpError) {
                        if (mView != null) {
                            mView.onLaunchError(dialog, lpError);
                        }
                    }

                    @Override public void onLaunchSuccess(LiveRoom suc) {
                        liveRoom = suc;
                        if (mView != null) {
                            mView.onLaunchSuccess(dialog, suc);
                        }
                    }
                });
    }

    /**
     * Attaches the PPT view to the current room, so it must be called after launch success, and
     * shows slides full screen with animation on.
     */
    @Override public void addPptView(PPTView view) {
        view.attachLiveRoom(liveRoom);
        view.setAnimPPTEnable(true);
        view.setPPTShowWay(LPConstants.LPPPTShowWay.SHOW_FULL_SCREEN);
    }

    /**
     * Gives the recorder its preview surface, then publishes and attaches audio and video. Before
     * launch it does nothing.
     */
    @Override
    public void publish(LPCameraView cameraView) {
        if (liveRoom != null) {
            cameraView.setViewType(LPConstants.LPVideoViewType.SURFACE_VIEW);
            LPRecorder mLPRecorder = liveRoom.getRecorder();
            mLPRecorder.setPreview(cameraView);
            mLPRecorder.publish();
            mLPRecorder.attachAudio();
            mLPRecorder.attachVideo();
        }
    }

    /**
     * Returns null before launch and after destroy.
     */
    @Override public LPRecorder getLPRecorder() {
        if (liveRoom != null) {
            return liveRoom.getRecorder();
        }
        return null;
    }

    /**
     * Pushes camera and microphone on/off changes to the view. These consumers call mView without
     * a check, so the view must stay attached until destroy disposes them.
     */
    @Override
    public void subscribe() {
        if (liveRoom != null) {
            subscriptionOfCamera = liveRoom.getRecorder().getObservableOfCameraOn()
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean openCamera) {
                            mView.showVideoStatus(openCamera);
                        }
                    });

            subscriptionOfMic = liveRoom.getRecorder().getObservableOfMicOn()
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean openMic) {
                            mView.showAudioStatus(openMic);
                        }
                    });
        }
    }

    /**
     * The method reference captures the view attached at this moment, so a view must already be
     * attached. A later detachView does not stop delivery to it.
     */
    @Override
    public void onReceiveMessage() {
        if (liveRoom != null) {
            onReceiveMessageSubscription = liveRoom.getChatVM().getObservableOfReceiveMessage()
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(mView::onReceiveMessageSuccess);
        }
    }

    /**
     * Delivers one chat-list snapshot per call: the consumer disposes its own subscription after
     * the first notification. Up to 1000 undelivered notifications are buffered, and beyond that
     * the stream fails with an overflow error.
     */
    @Override
    public void onChatDataChange() {
        subscriptionOfDataChange = liveRoom.getChatVM().getObservableOfNotifyDataChange()
                .onBackpressureBuffer(1000)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messageItems -> {
                    if (mView != null) {
                        mView.onChatDataChangeSuccess(messageItems);
                    }
                    RxUtils.dispose(subscriptionOfDataChange);
                });
    }

    /**
     * Queues the image and starts uploading only when no upload is in flight. For example, if
     * three images are sent quickly, the first starts uploading, the other two wait, and each
     * successful response moves on to the next.
     */
    @Override
    public void sendImageMessage(String imgPath) {
        if (liveRoom == null) return;
        final UploadingImageModel imgModel = new UploadingImageModel(imgPath,
                liveRoom.getCurrentUser());
        imageMessageUploadingQueue.offer(imgModel);
        if (!isUploading) {
            continueUploadQueue();
        }
    }


    /**
     * Uses peek rather than poll, so the image stays at the head until it is sent. After a failure
     * the chain stops, and the next sendImageMessage restarts from that same head item.
     */
    private void continueUploadQueue() {
        final UploadingImageModel model = imageMessageUploadingQueue.peek();
        if (model == null) return;
        if (liveRoom == null) return;
        isUploading = true;
        liveRoom.getDocListVM().uploadImageWithProgress(model.getUrl(), LivePresenter.this, new
                BJProgressCallback
                        () {
                    @Override
                    public void onProgress(long bytesWritten, long totalSize) {
                        // Progress is only logged as written over total, for example 512/2048.
                        LPLogger.d(bytesWritten + "/" + totalSize);
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        // Cleared in both callbacks so that a later sendImageMessage can restart
                        // the chain.
                        isUploading = false;
                        model.setStatus(1);
                    }

                    @Override
                    public void onResponse(BJResponse response) {
                        isUploading = false;
                        // If the room was quit during the upload, the response is dropped and
                        // nothing is sent.
                        if (liveRoom == null) return;
                        try {
                            String str = response.getResponse().body().string();
                            LPShortResult<Object> result = (LPShortResult<Object>) LPJsonUtils
                                    .parseString
                                            (str, LPShortResult.class);
                            // The server reply must parse to a result whose data is a JSON object.
                            // Otherwise the image is marked failed (status 1) and stays queued.
                            if (result == null || !(result.data instanceof JsonObject)) {
                                model.setStatus(1);
                                return;
                            }
                            LPUploadDocModel docModel = LPJsonUtils.parseJsonObject((JsonObject)
                                            result.data,
                                    LPUploadDocModel
                                            .class);
                            // Turns the uploaded file's URL into chat image-message text and sends
                            // it with the width and height the server reported.
                            String message = LPChatMessageParser.toImageMessage(docModel.url);
                            liveRoom.getChatVM().sendImageMessage(message, docModel.width,
                                    docModel.height);
                            // The head is removed only after the message is sent, and then the
                            // next queued image is started.
                            imageMessageUploadingQueue.poll();
                            continueUploadQueue();
                        } catch (IOException e) {
                            model.setStatus(1);
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Flips drawing mode on the PPT view and reports it. A null view leaves the flag unchanged.
     */
    @Override
    public void changeDrawing(PPTView pptView) {
        if (pptView == null) {
            return;
        }

        isDrawing = !isDrawing;
        pptView.setPPTCanvasMode(isDrawing);
        if (mView != null) {
            mView.showDrawingStatus(isDrawing);
        }
    }

    @Override
    public void clearPPTAllShapes(PPTView pptView) {
        if (pptView != null) {
            pptView.eraseAllShapes();
        }
    }

    /**
     * The subscription is made before requestActiveUsers, so the list that request produces
     * arrives through it. Only teacher entries are played, and each teacher in the list triggers
     * playerVideo.
     */
    @Override
    public void getActiveUsers() {
        subscriptionOfTeacherAbsent = liveRoom.getSpeakQueueVM().getObservableOfActiveUsers()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<IMediaModel>>() {
                    @Override
                    public void accept(List<IMediaModel> models) {
                        if (models != null) {
                            for (IMediaModel model : models) {
                                if (model.getUser().getType() == LPConstants.LPUserType.Teacher) {
                                    mView.playerVideo(model);
                                }
                            }
                        }
                    }
                });
        liveRoom.getSpeakQueueVM().requestActiveUsers();
    }

    /**
     * Like onReceiveMessage, this binds the view attached at call time.
     */
    @Override
    public void onUserIn() {
        onUserInSubscription = liveRoom.getObservableOfUserIn().observeOn(AndroidSchedulers
                .mainThread()).subscribe(mView::onUserInSuccess);
    }

    @Override
    public void onUserOut() {
        onUserOutSubscription = liveRoom.getObservableOfUserOut().observeOn(AndroidSchedulers
                .mainThread()).subscribe(mView::onUserOutSuccess);
    }

    /**
     * Every newly published media stream goes to playerVideo, with no teacher-only filter as in
     * getActiveUsers.
     */
    @Override
    public void getObservableOfMediaPublish() {
        disposableOfMediaPublish = liveRoom.getSpeakQueueVM().getObservableOfMediaPublish()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<IMediaModel>() {
                    @Override
                    public void accept(IMediaModel model) {
                        if (mView != null) {
                            mView.playerVideo(model);
                        }
                    }
                });
    }

    @Override public LiveRoom getLiveRoom() {
        return this.liveRoom;
    }

    /**
     * Refreshes the local preview only when a room, a recorder and attached video all exist.
     */
    @Override
    public void refreshLocalVideo() {
        if (liveRoom == null) {
            return;
        }

        LPRecorder recorder = liveRoom.getRecorder();
        if (recorder == null) {
            return;
        }

        if (recorder.isVideoAttached()) {
            recorder.invalidVideo();
        }
    }

    /**
     * Returns a new empty list when there is no room, so callers can iterate without a null check.
     */
    @Override
    public List<IExpressionModel> getEmojiList() {
        if (liveRoom == null) {
            return new ArrayList<>();
        }
        return liveRoom.getChatVM().getExpressions();
    }

    /**
     * Wraps the name in square brackets before sending, for example smile becomes [smile].
     */
    @Override
    public void sendEmojiMessage(String drawableName) {
        if (liveRoom != null) {
            liveRoom.getChatVM().sendEmojiMessage("["+drawableName+"]");
        }
    }

    @Override
    public void sendMessage(String message) {
        if (liveRoom != null) {
            liveRoom.getChatVM().sendMessage(message);
        }
    }

    /**
     * Reports entering a question. Both outcomes are ignored.
     */
    @Override
    public void enterQuestion(String qid) {
        HttpManager.getInstance(mContext).enterQuestion(qid, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {

            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {

            }
        });
    }

    @Override
    public void enterCourse(String courseId) {
        HttpManager.getInstance(mContext).enterCourse(courseId, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {

            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {

            }
        });
    }

    /**
     * Finishes the activity on success and on failure alike, so leaving does not depend on the
     * server's answer.
     */
    @Override
    public void finishLive(int time, String course_id) {
        HttpManager.getInstance(mContext).finishLive(time, course_id, new ReqCallBack<String>() {
            @Override
            public void onReqSuccess(String result) {
                ((LiveActivity) mContext).finish();
            }

            @Override
            public void onReqFailed(int errorCode, String errorMsg) {
                ((LiveActivity) mContext).finish();
            }
        });
    }

    /**
     * Quits and clears the room first, so later calls see no room. Every subscription field is
     * then passed to RxUtils.dispose, including ones still null because their subscribing method
     * was never called.
     */
    @Override public void destroy() {
        if (liveRoom != null) {
            liveRoom.quitRoom();
            liveRoom = null;
        }
        RxUtils.dispose(subscriptionOfTeacherAbsent);
        RxUtils.dispose(disposableOfMediaPublish);
        RxUtils.dispose(subscriptionOfCamera);
        RxUtils.dispose(subscriptionOfMic);
        RxUtils.dispose(onReceiveMessageSubscription);
        RxUtils.dispose(subscriptionOfDataChange);
        RxUtils.dispose(onUserInSubscription);
        RxUtils.dispose(onUserOutSubscription);
    }

}
