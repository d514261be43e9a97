package com.baijiayun.livecore.context;

/**
 * Stand-in for the BaiJiaYun live SDK (not served; no registry here serves it): the constants and
 * enums that the app's live-room code names. Only the values the app uses are listed.
 */
public class LPConstants {

    /** Role of a user in a room. */
    public enum LPUserType {
        Student, Teacher, Assistant
    }

    /** How a video view draws its picture. */
    public enum LPVideoViewType {
        SURFACE_VIEW
    }

    /** How the PPT board fits its view. */
    public enum LPPPTShowWay {
        SHOW_FULL_SCREEN
    }

    /** Kind of a chat message. */
    public enum MessageType {
        Text, Emoji, EmojiWithName, Image
    }

    /** Audio stream the room's sound goes to. */
    public enum VoiceType {
        VOICE_MEDIA
    }
}
