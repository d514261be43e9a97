/*
 * Models one page of open courses: the outer object holds an OpenCoursePage in data, which pairs a
 * totalCount with the courseList for that page, and each OpenCourse is a plain holder with a
 * getter and setter per field. totalCount and the list are set separately, so nothing ties
 * totalCount to courseList.size(), and a page can hold fewer items than the total. All values are
 * stored and returned unchanged, with no validation or derivation.
 */
package com.selmelin.student.data.module;

import java.util.List;

public class OpenCourseBean {

    /**
     * Null until setData is called, so calling getData().getCourseList() on a fresh instance
     * throws NullPointerException.
     */
    private OpenCoursePage data;

    public void setData(OpenCoursePage data) {
        this.data = data;
    }

    public OpenCoursePage getData() {
        return data;
    }

    public static class OpenCoursePage {
        /**
         * Reads back as 0 if never set, which cannot be told apart from an empty result; a
         * totalCount of 45 alongside a 10-item courseList is kept as given.
         */
        private int totalCount;
        /**
         * The list reference passed to setCourseList is kept, not copied, and getCourseList hands
         * back that same reference.
         */
        private List<OpenCourse> courseList;

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setCourseList(List<OpenCourse> courseList) {
            this.courseList = courseList;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public List<OpenCourse> getCourseList() {
            return courseList;
        }

        /**
         * Nested inside OpenCoursePage, so code outside refers to it as
         * OpenCourseBean.OpenCoursePage.OpenCourse.
         */
        public static class OpenCourse {

            private String id;
            private String title;
            private String stageLevelName;
            private String gradeName;
            private String subjectName;
            /**
             * price, bidPrice and vipPrice are three independent doubles; none is derived from
             * another here, and each reads 0.0 until set.
             */
            private double price;
            /**
             * studentNumber and signupNumber are separate ints with no check between them; a
             * signupNumber above studentNumber is stored as is.
             */
            private int studentNumber;
            /**
             * beginTime and createdTime are strings, and duration is a bare int with no unit fixed
             * by this class.
             */
            private String beginTime;
            private int duration;
            /**
             * status and statusName are set independently, so the name can disagree with the
             * number if only one setter is called.
             */
            private String statusName;
            private String createdTime;
            private int signupNumber;
            private int status;
            private String teacherNick;
            private String studentCode;
            private String coverUrl;
            private double bidPrice;
            private double vipPrice;

            public void setVipPrice(double vipPrice) {
                this.vipPrice = vipPrice;
            }

            public double getVipPrice() {
                return vipPrice;
            }

            public void setBidPrice(double bidPrice) {
                this.bidPrice = bidPrice;
            }

            public double getBidPrice() {
                return bidPrice;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public void setStudentCode(String studentCode) {
                this.studentCode = studentCode;
            }

            public String getStudentCode() {
                return studentCode;
            }

            public String getTeacherNick() {
                return teacherNick;
            }

            public void setTeacherNick(String teacherNick) {
                this.teacherNick = teacherNick;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getStatus() {
                return status;
            }

            public int getSignupNumber() {
                return signupNumber;
            }

            public void setSignupNumber(int signupNumber) {
                this.signupNumber = signupNumber;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setStageLevelName(String stageLevelName) {
                this.stageLevelName = stageLevelName;
            }

            public void setGradeName(String gradeName) {
                this.gradeName = gradeName;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setStudentNumber(int studentNumber) {
                this.studentNumber = studentNumber;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getStageLevelName() {
                return stageLevelName;
            }

            public String getGradeName() {
                return gradeName;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public double getPrice() {
                return price;
            }

            public int getStudentNumber() {
                return studentNumber;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public int getDuration() {
                return duration;
            }

            public String getStatusName() {
                return statusName;
            }

            public String getCreatedTime() {
                return createdTime;
            }
        }
    }
}
