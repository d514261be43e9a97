package com.selmelin.student.data.module;

import java.util.List;

/**
 * Reply of course/queryCalendarCourse: the days of the asked month that have lessons.
 */
public class CalendarCourseBean {

    private List<Integer> data;

    public List<Integer> getData() {
        return data;
    }
}
