package com.baijiayun.livecore.context;

import com.baijiayun.livecore.models.imodels.IUserInModel;
import com.baijiayun.livecore.models.imodels.IUserModel;
import com.baijiayun.livecore.viewmodels.ChatVM;
import com.baijiayun.livecore.viewmodels.DocListVM;
import com.baijiayun.livecore.viewmodels.SpeakQueueVM;
import com.baijiayun.livecore.wrapper.LPPlayer;
import com.baijiayun.livecore.wrapper.LPRecorder;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Stand-in for the BaiJiaYun live SDK (not served; no registry here serves it): a live room that
 * LiveSDK.enterRoom hands back. It holds only the current user; no teacher or other student ever
 * enters or leaves, and no connection is held open.
 */
public class LiveRoom {
    private final IUserModel currentUser;
    private final LPRecorder recorder = new LPRecorder();
    private final LPPlayer player = new LPPlayer();
    private final ChatVM chatVM;
    private final DocListVM docListVM = new DocListVM();
    private final SpeakQueueVM speakQueueVM = new SpeakQueueVM();
    private final PublishSubject<IUserInModel> userIn = PublishSubject.create();
    private final PublishSubject<String> userOut = PublishSubject.create();

    public LiveRoom(IUserModel currentUser) {
        this.currentUser = currentUser;
        this.chatVM = new ChatVM(currentUser);
    }

    public IUserModel getCurrentUser() {
        return currentUser;
    }

    public LPRecorder getRecorder() {
        return recorder;
    }

    public LPPlayer getPlayer() {
        return player;
    }

    public ChatVM getChatVM() {
        return chatVM;
    }

    public DocListVM getDocListVM() {
        return docListVM;
    }

    public SpeakQueueVM getSpeakQueueVM() {
        return speakQueueVM;
    }

    public Observable<IUserInModel> getObservableOfUserIn() {
        return userIn;
    }

    /** Gives the id of a user who left. */
    public Observable<String> getObservableOfUserOut() {
        return userOut;
    }

    /** Nothing is held open, so leaving releases nothing. */
    public void quitRoom() {
    }
}
