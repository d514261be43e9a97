package com.selmelin.student.data.module;

/**
 * messageType takes one of the MESSAGE_TYPE_* values and userType one of the USER_TYPE_* values.
 * Both are plain ints, and nothing here rejects other values.
 */
public class KKChatMessage implements Cloneable{
    //message type text
    public final static int MESSAGE_TYPE_TEXT = 0;
    //message type emoji
    public final static int MESSAGE_TYPE_EMOJI = 1;
    //message type image
    public final static int MESSAGE_TYPE_IMAGE = 2;
    //message type change user
    public final static int MESSAGE_TYPE_CHANGE = 3;
    //user type teacher
    public final static int USER_TYPE_TEACHER = 0;
    //user type assistant
    public final static int USER_TYPE_ASSISTANT = 1;
    //user type student
    public final static int USER_TYPE_STUDENT = 2;
    //user type visitor
    public final static int USER_TYPE_VISITOR = 3;
    //user type system
    public final static int USER_TYPE_SYSTEM = 4;

    /*************************The data that needs to be shown*********************************/
    //Display names
    private String name;
    //Chat message contents
    private String content;
    //Message type
    private int messageType;
    //user type
    private int userType;
    //User's head url or drawable or resource id
    private Object headPic;

    public KKChatMessage() {
    }

    public KKChatMessage(String name, String content, int messageType, int userType, Object headPic) {
        this.name = name;
        this.content = content;
        this.messageType = messageType;
        this.userType = userType;
        this.headPic = headPic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    /**
     * Its type varies, so callers must check the runtime type before use.
     */
    public Object getHeadPic() {
        return headPic;
    }

    public void setHeadPic(Object headPic) {
        this.headPic = headPic;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    @Override
    public String toString() {
        return "KKChatMessage{" +
                "name='" + name + '\'' +
                ", content='" + content + '\'' +
                ", messageType=" + messageType +
                ", userType=" + userType +
                ", headPic=" + headPic +
                '}';
    }

    /**
     * Shallow copy: the clone shares name, content and headPic with the original. Because the
     * class implements Cloneable, the catch is not reached; without Cloneable this would print the
     * trace and return null.
     */
    @Override
    public Object clone() {
        KKChatMessage chatMessage = null;
        try{
            chatMessage = (KKChatMessage) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return chatMessage;
    }
}
