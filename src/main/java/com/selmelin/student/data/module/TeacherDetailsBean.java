/*
 * Holds one teacher's profile as the reply carries it: the top level wraps a single DataBean under
 * data, and every field of DataBean is read through a getter. No setters exist, so the values are
 * only the ones parsing filled in.
 */
package com.selmelin.student.data.module;

/**
 * Reply of teacher/getTeacherDetail: one teacher's profile.
 */
public class TeacherDetailsBean {

    /**
     * Stays null when the reply has no data object, so callers must check before reading the
     * profile.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One teacher. coverUrl is an image or a video (empty: the avatar is shown); tags is a comma
     * separated list; teachDuration is in minutes; isFollowed is the current student's follow.
     */
    public static class DataBean {

        private String id;
        private String nickName;
        private String avatar;
        private String coverUrl;
        private String phone;
        private String tags;
        private String signature;
        private String subjectName;
        private String secondSubjectName;
        private int answerTimes;
        /**
         * Minutes, so 90 stands for an hour and a half of teaching.
         */
        private int teachDuration;
        /**
         * A float so that fractional ratings such as 4.5 are kept.
         */
        private float starClass;
        /**
         * A number, unlike the money fields that other replies send as text.
         */
        private double teachPrice;
        private boolean isFollowed;

        public String getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getPhone() {
            return phone;
        }

        public String getTags() {
            return tags;
        }

        public String getSignature() {
            return signature;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public String getSecondSubjectName() {
            return secondSubjectName;
        }

        public int getAnswerTimes() {
            return answerTimes;
        }

        public int getTeachDuration() {
            return teachDuration;
        }

        public float getStarClass() {
            return starClass;
        }

        public double getTeachPrice() {
            return teachPrice;
        }

        public boolean isFollowed() {
            return isFollowed;
        }
    }
}
