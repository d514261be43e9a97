package com.selmelin.student.data.module;

import java.util.List;

/**
 * Reply of teacher/queryTeacherResume: the teacher's teaching experience.
 */
public class TeacherResumeBean {

    private List<TeacherResume> data;

    public List<TeacherResume> getData() {
        return data;
    }

    /**
     * One period of experience: either startDate and endDate, or a free period text when there is
     * no start date.
     */
    public static class TeacherResume {

        private String startDate;
        private String endDate;
        private String period;
        private String experience;

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getPeriod() {
            return period;
        }

        public String getExperience() {
            return experience;
        }
    }
}
