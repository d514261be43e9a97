package com.selmelin.student.data.module;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of course/queryMyCourse: one page of the student's booked 1-to-1 lessons.
 */
public class MyCourseListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One page of lessons.
     */
    public static class DataBean {

        private List<CourseListBean> courseList;

        public List<CourseListBean> getCourseList() {
            return courseList;
        }

        /**
         * One booked lesson, passed to MeCourseDetailsActivity and CourseOrderActivity as an Intent extra.
         * status: -1 expired, 1 to pay, 2 booked, 3 in class, 4 done; starClass 0 means not rated yet.
         * date and hour (e.g. 14 for 14:00) give the start.
         */
        public static class CourseListBean implements Serializable {

            private long id;
            private int status;
            private String date;
            private int hour;
            private double amount;
            private float starClass;
            private String subjectName;
            private String studentCode;
            private long teacherId;
            private String teacherNick;
            private String teacherAvatar;

            public long getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public String getDate() {
                return date;
            }

            public int getHour() {
                return hour;
            }

            public double getAmount() {
                return amount;
            }

            public float getStarClass() {
                return starClass;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public String getStudentCode() {
                return studentCode;
            }

            public long getTeacherId() {
                return teacherId;
            }

            public String getTeacherNick() {
                return teacherNick;
            }

            public String getTeacherAvatar() {
                return teacherAvatar;
            }
        }
    }
}
