package com.selmelin.student.data.module;

import java.io.Serializable;

/**
 * WeChat sign-in result handed from WeChatAuthUtil to the login screen, and on to BindActivity
 * as an Intent extra (hence Serializable). openid and accessToken go to system/thirdLogin and
 * system/bindPhone.
 */
public class AuthBean implements Serializable {

    private String uid;
    private String name;
    private String gender;
    private String iconurl;
    private String openid;
    private String accessToken;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getOpenid() {
        return openid;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
