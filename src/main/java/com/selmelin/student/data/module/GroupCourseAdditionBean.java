package com.selmelin.student.data.module;

import java.util.List;

/**
 * Reply of group/queryPackageAddition: the handouts (PDF files) of a course package.
 */
public class GroupCourseAdditionBean {

    private List<GroupCourseAddition> data;

    public List<GroupCourseAddition> getData() {
        return data;
    }

    /**
     * One handout: its title and the URL of the PDF file.
     */
    public static class GroupCourseAddition {

        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
