package com.baijiahulian.common.cropperv2.model;

/**
 * Stand-in for the BaiJiaYun image cropper (not served; no registry here serves it): one picked
 * picture, by its file path.
 */
public class PhotoInfo {
    private final String photoPath;

    public PhotoInfo(String photoPath) {
        this.photoPath = photoPath;
    }

    public String getPhotoPath() {
        return photoPath;
    }
}
