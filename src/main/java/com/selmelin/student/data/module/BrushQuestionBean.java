/*
 * Mirrors one page of coursewares from the reply: data holds a DataBean, whose coursewareList
 * holds the CoursewareListBean items. Most fields are read only through getters. The praised,
 * collected and followed flags and the praise and collected counts also have setters, so a screen
 * can update an item in place after a request succeeds and redraw it without fetching the page
 * again.
 */
package com.selmelin.student.data.module;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of courseware/queryCourseware (the feed, an institution's videos, the collection list): one
 * page of coursewares.
 */
public class BrushQuestionBean {

    /**
     * Has no initializer, so it stays null unless the reply fills it; check it before calling
     * getCoursewareList.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One page of coursewares.
     */
    public static class DataBean {

        /**
         * May be null as well as empty, since it has no initializer either.
         */
        private List<CoursewareListBean> coursewareList;

        public List<CoursewareListBean> getCoursewareList() {
            return coursewareList;
        }

        /**
         * One courseware (a short video). followed, praised and collected are the current student's
         * state, and the screens flip them (and the counts) in place after a successful request.
         * Serializable because CoursewareDetailBean carries it. groupId is empty when the courseware is
         * the teacher's own rather than an institution's.
         */
        public static class CoursewareListBean implements Serializable {

            private String id;
            private String title;
            private String contentUrl;
            private String coverUrl;
            private int duration;
            private int playTimes;
            private int commentCount;
            /**
             * A flip of praised goes with a change of praiseCount by one, e.g. 12 to 13 on a
             * praise and back to 12 on an undo; changing only one of them leaves the two out of
             * step.
             */
            private int praiseCount;
            /**
             * Kept in step with collected in the same way that praiseCount is kept in step with
             * praised.
             */
            private int collectedCount;
            /**
             * Primitive booleans default to false when nothing sets them, so a missing flag reads
             * as not praised.
             */
            private boolean praised;
            private boolean collected;
            private boolean followed;
            private String teacherId;
            private String teacherName;
            private String teacherAvatar;
            /**
             * Test it for empty text, not only null, to tell a teacher's own courseware from an
             * institution's.
             */
            private String groupId;
            private String groupName;
            private String groupLogo;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContentUrl() {
                return contentUrl;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public int getDuration() {
                return duration;
            }

            public int getPlayTimes() {
                return playTimes;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public void setPraiseCount(int praiseCount) {
                this.praiseCount = praiseCount;
            }

            public int getPraiseCount() {
                return praiseCount;
            }

            public void setCollectedCount(int collectedCount) {
                this.collectedCount = collectedCount;
            }

            public int getCollectedCount() {
                return collectedCount;
            }

            public void setPraised(boolean praised) {
                this.praised = praised;
            }

            public boolean getPraised() {
                return praised;
            }

            public void setCollected(boolean collected) {
                this.collected = collected;
            }

            public boolean getCollected() {
                return collected;
            }

            /**
             * Changes only this item; other items by the same teacher keep their own followed
             * flag.
             */
            public void setFollowed(boolean followed) {
                this.followed = followed;
            }

            public boolean getFollowed() {
                return followed;
            }

            public String getTeacherId() {
                return teacherId;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public String getTeacherAvatar() {
                return teacherAvatar;
            }

            public String getGroupId() {
                return groupId;
            }

            public String getGroupName() {
                return groupName;
            }

            public String getGroupLogo() {
                return groupLogo;
            }
        }
    }
}
