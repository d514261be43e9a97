package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livecore.context.LPConstants;

import java.util.Date;

/**
 * Stand-in for the BaiJiaYun live SDK (not served; no registry here serves it): one chat message.
 * The members are the ones the app's own MessageNotice implements.
 */
public interface IMessageModel {
    Date getTimestamp();

    String getChannel();

    IUserModel getFrom();

    String getContent();

    LPConstants.MessageType getMessageType();

    boolean isPrivateChat();

    String getTo();

    IUserModel getToUser();

    String getKey();

    String getId();

    Date getTime();

    String getUrl();

    int getImageWidth();

    int getImageHeight();
}
