package com.selmelin.student.lvb.im;

/**
 * Stand-in for the Tencent MLVB live-room SDK's login info (not served; no registry here serves
 * the live-room SDK): who logs in to the live room.
 */
public class LoginInfo {
    public long sdkAppID;
    public String userID;
    public String userSig;
    public String userName;
    public String userAvatar;
}
