package com.baijiayun.livecore.context;

/**
 * Stand-in for the BaiJiaYun live SDK (not served; no registry here serves it): an error reported
 * by a room launch, carrying the message the app shows.
 */
public class LPError {
    private final String message;

    public LPError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
