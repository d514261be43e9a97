package com.baijiahulian.common.cropperv2;

/**
 * Stand-in for the BaiJiaYun image cropper (not served; no registry here serves it): the colours
 * of the album screen. The stand-in shows no screen, so the colours change nothing.
 */
public class ThemeConfig {

    public static class Builder {

        public Builder setMainElementsColor(int color) {
            return this;
        }

        public ThemeConfig build() {
            return new ThemeConfig();
        }
    }
}
