package com.baijiayun.livecore.models.imodels;

/**
 * Stand-in for the BaiJiaYun live SDK (not served; no registry here serves it): the notice that a
 * user entered the room.
 */
public interface IUserInModel {
    IUserModel getUser();
}
