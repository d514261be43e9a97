package com.selmelin.student.data.module;

/**
 * EventBus event from EditTextActivity to UserInfoActivity: message names the edited field ("1"
 * nickname, "2" ideal) and content is the text entered.
 */
public class MessageEvent {

    private String message;
    private String content;

    public MessageEvent(String message, String content) {
        this.message = message;
        this.content = content;
    }

    public String getMessage() {
        return message;
    }

    public String getContent() {
        return content;
    }
}
