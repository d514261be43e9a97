package com.baijiayun.livecore.wrapper;

import com.baijiayun.livecore.wrapper.impl.LPCameraView;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * Stand-in for the BaiJiaYun live SDK (not served; no registry here serves it): the local
 * microphone and camera. Nothing is captured or sent; attach and detach only switch the state
 * and tell it to the camera/mic observers, which get the current state when they subscribe.
 */
public class LPRecorder {
    private final BehaviorSubject<Boolean> cameraOn = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> micOn = BehaviorSubject.createDefault(false);
    private LPCameraView preview;

    public void setPreview(LPCameraView preview) {
        this.preview = preview;
    }

    /** Nothing is captured, so there is nothing to send. */
    public void publish() {
    }

    public void attachAudio() {
        micOn.onNext(true);
    }

    public void detachAudio() {
        micOn.onNext(false);
    }

    public void attachVideo() {
        cameraOn.onNext(true);
    }

    public void detachVideo() {
        cameraOn.onNext(false);
    }

    public boolean isAudioAttached() {
        return micOn.getValue();
    }

    public boolean isVideoAttached() {
        return cameraOn.getValue();
    }

    /** Redraws the preview view. */
    public void invalidVideo() {
        if (preview != null) {
            preview.invalidate();
        }
    }

    public Observable<Boolean> getObservableOfCameraOn() {
        return cameraOn;
    }

    public Observable<Boolean> getObservableOfMicOn() {
        return micOn;
    }
}
