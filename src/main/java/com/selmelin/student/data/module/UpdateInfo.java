/*
 * Carries update details as six strings: a force flag, the latest and forced versions, a title, a
 * description and a package location, each set and read without checks.
 */
package com.selmelin.student.data.module;

import java.io.Serializable;

/**
 * Serialization works because every field is a String; with no serialVersionUID declared, the
 * runtime computes one from the class shape, so changing fields makes earlier serialized forms
 * fail to load.
 */
public class UpdateInfo implements Serializable{

    /**
     * forceFlag and the version fields are text, so any comparison needs parsing by the caller:
     * compared as strings, "1.10" sorts before "1.9".
     */
    private String forceFlag;
    private String latestVersion;
    private String forceVersion;
    private String lastVersionTitle;
    private String description;
    private String packageUrl;

    public void setForceFlag(String forceFlag) {
        this.forceFlag = forceFlag;
    }

    public String getForceFlag() {
        return forceFlag;
    }

    public void setLatestVersion(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public void setForceVersion(String forceVersion) {
        this.forceVersion = forceVersion;
    }

    public void setLastVersionTitle(String lastVersionTitle) {
        this.lastVersionTitle = lastVersionTitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setPackageUrl(String packageUrl) {
        this.packageUrl = packageUrl;
    }

    public String getLatestVersion() {
        return latestVersion;
    }

    public String getForceVersion() {
        return forceVersion;
    }

    public String getLastVersionTitle() {
        return lastVersionTitle;
    }

    public String getPackageUrl() {
        return packageUrl;
    }
}
