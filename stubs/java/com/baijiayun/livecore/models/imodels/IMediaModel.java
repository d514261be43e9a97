package com.baijiayun.livecore.models.imodels;

/**
 * Stand-in for the BaiJiaYun live SDK (not served; no registry here serves it): a user's published
 * audio/video stream.
 */
public interface IMediaModel {
    IUserModel getUser();

    String getMediaId();
}
