package com.selmelin.student.data.module;

/**
 * Reply of the share endpoints (courseware/shareCourseware, teacher/shareLive,
 * teacher/shareTeacherDetail, group/shareGroupDetail, course/shareOpenCourseDetail,
 * studentCard/shareQuestionPrize): what to share.
 */
public class ShareBean {

    private AppShare data;

    public AppShare getData() {
        return data;
    }

    /**
     * The web page to share with its title, description and thumbnail.
     */
    public static class AppShare {

        private String title;
        private String description;
        private String imageUrl;
        private String shareUrl;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getShareUrl() {
            return shareUrl;
        }
    }
}
