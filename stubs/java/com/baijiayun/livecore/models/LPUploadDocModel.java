package com.baijiayun.livecore.models;

/**
 * Stand-in for the BaiJiaYun live SDK (not served; no registry here serves it): the answer to an
 * image upload: where the image now is and its size.
 */
public class LPUploadDocModel {
    public String url;
    public int width;
    public int height;
}
