package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.models.imodels.IMediaModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Stand-in for the BaiJiaYun live SDK (not served; no registry here serves it): who is speaking
 * in the stand-in room. Nobody else is in it, so the active-user answer is an empty list and no
 * stream is ever published.
 */
public class SpeakQueueVM {
    private final PublishSubject<List<IMediaModel>> activeUsers = PublishSubject.create();
    private final PublishSubject<IMediaModel> mediaPublish = PublishSubject.create();

    public Observable<List<IMediaModel>> getObservableOfActiveUsers() {
        return activeUsers;
    }

    /** Answers through getObservableOfActiveUsers. */
    public void requestActiveUsers() {
        activeUsers.onNext(new ArrayList<>());
    }

    public Observable<IMediaModel> getObservableOfMediaPublish() {
        return mediaPublish;
    }
}
