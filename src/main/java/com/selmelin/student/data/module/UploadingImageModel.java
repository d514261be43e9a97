package com.selmelin.student.data.module;

import com.baijiayun.livecore.models.imodels.IUserModel;

/**
 * A chat image waiting in LivePresenter's upload queue: the local file, the user sending it and
 * its upload status (1 when the upload failed).
 */
public class UploadingImageModel {

    private String url;
    private IUserModel user;
    private int status;

    public UploadingImageModel(String url, IUserModel user) {
        this.url = url;
        this.user = user;
    }

    public String getUrl() {
        return url;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
