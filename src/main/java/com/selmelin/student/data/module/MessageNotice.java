/*
 * Adapts a title and text pair to the IMessageModel interface so it can be passed wherever that
 * interface is expected. Only getContent returns stored data. getMessageType always reports Text,
 * isPrivateChat is always false and both image sizes are 0. Every other interface method returns
 * null.
 */
package com.selmelin.student.data.module;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.livecore.models.imodels.IUserModel;

import java.util.Date;

public class MessageNotice implements IMessageModel {
    private String title;
    private String content;

    public MessageNotice() {

    }

    public MessageNotice(String title, String content) {
        this.title = title;
        this.content = content;
    }

    /**
     * getTitle is not part of IMessageModel, so code holding only the interface type cannot read
     * the title.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Callers must tolerate null from getTimestamp, getTime, getFrom and the other identity
     * getters, since nothing in this class fills them.
     */
    @Override
    public Date getTimestamp() {
        return null;
    }

    @Override
    public String getChannel() {
        return null;
    }

    @Override
    public IUserModel getFrom() {
        return null;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public LPConstants.MessageType getMessageType() {
        return LPConstants.MessageType.Text;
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
        return null;
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public Date getTime() {
        return null;
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public int getImageWidth() {
        return 0;
    }

    @Override
    public int getImageHeight() {
        return 0;
    }

}
