package com.selmelin.student.data.module;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of general/querySubjectImage: the subjects with their icons. CourseFragment splits the
 * list into pages of ten and hands each page to a SubjectFragment in its arguments, hence
 * Serializable.
 */
public class SubjectImgBean implements Serializable {

    private List<DataBean> data;

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One subject: its id, name and icon.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String name;
        private String normalImage;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNormalImage() {
            return normalImage;
        }
    }
}
