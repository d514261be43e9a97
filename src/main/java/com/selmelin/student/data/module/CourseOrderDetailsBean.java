package com.selmelin.student.data.module;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of course/occupyCourse: the reserved lessons and their price. Passed to
 * CourseOrderActivity as an Intent extra, so it and its parts are Serializable.
 */
public class CourseOrderDetailsBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The total amount and the reserved lessons grouped by day.
     */
    public static class DataBean implements Serializable {

        private double amount;
        private List<CourseListBean> courseList;

        public double getAmount() {
            return amount;
        }

        public List<CourseListBean> getCourseList() {
            return courseList;
        }

        /**
         * One day (date text) and the hours reserved on it.
         */
        public static class CourseListBean implements Serializable {

            private String date;
            private List<HourListBean> hourList;

            public String getDate() {
                return date;
            }

            public List<HourListBean> getHourList() {
                return hourList;
            }

            /**
             * One reserved hour of the day, e.g. 14 for 14:00.
             */
            public static class HourListBean implements Serializable {

                private int hour;

                public int getHour() {
                    return hour;
                }
            }
        }
    }
}
