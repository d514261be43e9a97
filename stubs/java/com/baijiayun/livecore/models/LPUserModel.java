package com.baijiayun.livecore.models;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.imodels.IUserModel;

/**
 * Stand-in for the BaiJiaYun live SDK (not served; no registry here serves it): the user who
 * entered a room through LiveSDK.enterRoom, built from the values given there.
 */
public class LPUserModel implements IUserModel {
    private final String userId;
    private final String avatar;
    private final LPConstants.LPUserType type;

    public LPUserModel(String userId, String avatar, LPConstants.LPUserType type) {
        this.userId = userId;
        this.avatar = avatar;
        this.type = type;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public LPConstants.LPUserType getType() {
        return type;
    }
}
