/*
 * Holds a list of hourly course entries, each with a course id, hour count, status, amount and a
 * selection flag. Every method only stores or returns a field.
 */
package com.selmelin.student.data.module;

import java.util.List;

/**
 * 计时课时数据
 */
public class HourCourseBean {

    /**
     * data has package access, so classes in the same package can read it without calling getData.
     * It stays null until set.
     */
    List<HourCourse> data;

    public void setData(List<HourCourse> data) {
        this.data = data;
    }

    public List<HourCourse> getData() {
        return data;
    }

    public static class HourCourse {

        //课程ID
        private long courseId;
        //课时数
        private int hour;
        //状态
        private int status;

        /**
         * As a primitive boolean this defaults to false, so each entry starts unselected until
         * setCheck(true) is called.
         */
        private boolean isCheck; //是否选中

        private double amount;

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getAmount() {
            return amount;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public void setCourseId(long courseId) {
            this.courseId = courseId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getHour() {
            return hour;
        }

        public long getCourseId() {
            return courseId;
        }

        public int getStatus() {
            return status;
        }
    }
}
