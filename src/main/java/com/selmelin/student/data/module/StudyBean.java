package com.selmelin.student.data.module;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of general/querySubject and general/queryGrade: a list of subjects or grades.
 */
public class StudyBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One subject or grade: its id (sent back to the server) and its name. Serializable because
     * GroupCoursePackage keeps a list of them.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
