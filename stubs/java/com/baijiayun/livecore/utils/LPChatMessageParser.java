package com.baijiayun.livecore.utils;

/**
 * Stand-in for the BaiJiaYun live SDK (not served; no registry here serves it): the chat text
 * that carries an image, "[img:" + url + "]", and the way back from that text to the url.
 */
public class LPChatMessageParser {
    private static final String IMAGE_START = "[img:";
    private static final String IMAGE_END = "]";

    public static String toImageMessage(String url) {
        return IMAGE_START + url + IMAGE_END;
    }

    /**
     * The url inside an image message, or null when the text is not one. Used by the stand-in
     * room's chat when such a message is sent.
     */
    public static String imageUrlOf(String message) {
        if (message == null || !message.startsWith(IMAGE_START) || !message.endsWith(IMAGE_END)) {
            return null;
        }
        return message.substring(IMAGE_START.length(), message.length() - IMAGE_END.length());
    }
}
