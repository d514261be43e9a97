package com.selmelin.student.utils;

import io.reactivex.disposables.Disposable;

/**
 * RxJava helpers.
 */
public class RxUtils {

    /**
     * Disposes a subscription that may be null or already disposed.
     */
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
