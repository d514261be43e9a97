package com.selmelin.student.data.module;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of teacher/queryLive: the lives of the course tab and the live list.
 */
public class LiveBean {

    private List<Live> data;

    public List<Live> getData() {
        return data;
    }

    /**
     * One live. status: -1 expired, 1 on air, 2 see statusName, 3 starting soon, otherwise not yet
     * (beginTime). type 1 is the app's own stream, any other type a BaiJiaYun room entered with
     * studentCode. Serializable because TCAudienceActivity receives it as an Intent extra.
     */
    public static class Live implements Serializable {

        private String id;
        private String title;
        private String coverUrl;
        private String address;
        private int type;
        private int status;
        private String statusName;
        private String beginTime;
        private String studentCode;
        private int viewsCount;
        private String teacherId;
        private String teacherName;
        private String teacherAvatar;
        private boolean isFollowedTeacher;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getAddress() {
            return address;
        }

        public int getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getStudentCode() {
            return studentCode;
        }

        public int getViewsCount() {
            return viewsCount;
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

        public boolean isFollowedTeacher() {
            return isFollowedTeacher;
        }
    }
}
