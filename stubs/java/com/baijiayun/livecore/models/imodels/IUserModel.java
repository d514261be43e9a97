package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livecore.context.LPConstants;

/**
 * Stand-in for the BaiJiaYun live SDK (not served; no registry here serves it): a user in a room.
 */
public interface IUserModel {
    String getUserId();

    String getAvatar();

    LPConstants.LPUserType getType();
}
