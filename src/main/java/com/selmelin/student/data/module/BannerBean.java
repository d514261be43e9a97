package com.selmelin.student.data.module;

import java.util.List;

/**
 * Reply of course/queryBanner: the banner pages of the course tab.
 */
public class BannerBean {

    private List<Banner> data;

    public List<Banner> getData() {
        return data;
    }

    /**
     * One banner page: coverUrl is the image, contentUrl the page a tap opens (none when empty).
     */
    public static class Banner {

        private String coverUrl;
        private String contentUrl;

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getContentUrl() {
            return contentUrl;
        }
    }
}
