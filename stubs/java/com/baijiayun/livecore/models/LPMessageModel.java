package com.baijiayun.livecore.models;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.livecore.models.imodels.IUserModel;

import java.util.Date;

/**
 * Stand-in for the BaiJiaYun live SDK (not served; no registry here serves it): a chat message
 * sent in the stand-in room. It goes to the whole room (no private chat, no channel).
 */
public class LPMessageModel implements IMessageModel {
    private final String id;
    private final IUserModel from;
    private final LPConstants.MessageType type;
    private final String content;
    private final String key;
    private final String url;
    private final int imageWidth;
    private final int imageHeight;
    private final Date time = new Date();

    public LPMessageModel(String id, IUserModel from, LPConstants.MessageType type, String content,
                          String key, String url, int imageWidth, int imageHeight) {
        this.id = id;
        this.from = from;
        this.type = type;
        this.content = content;
        this.key = key;
        this.url = url;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    @Override
    public Date getTimestamp() {
        return time;
    }

    @Override
    public String getChannel() {
        return null;
    }

    @Override
    public IUserModel getFrom() {
        return from;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public LPConstants.MessageType getMessageType() {
        return type;
    }

    @Override
    public boolean isPrivateChat() {
        return false;
    }

    @Override
    public String getTo() {
        return null;
    }

    @Override
    public IUserModel getToUser() {
        return null;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Date getTime() {
        return time;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public int getImageWidth() {
        return imageWidth;
    }

    @Override
    public int getImageHeight() {
        return imageHeight;
    }
}
