package com.selmelin.student.data.module;

import java.util.List;

/**
 * Reply of teacher/queryTeacher (lists, search, the followed teachers): one page of teachers.
 */
public class TeacherListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One page of teachers.
     */
    public static class DataBean {

        private List<TeacherDeta> teacherList;

        public List<TeacherDeta> getTeacherList() {
            return teacherList;
        }

        /**
         * One teacher of a list. tags is a comma separated list; teachDuration is in minutes;
         * isOpenCourse tells whether the teacher offers open courses.
         */
        public static class TeacherDeta {

            private long id;
            private String nickName;
            private String avatar;
            private String subjectName;
            private String tags;
            private int fansCount;
            private float starClass;
            private int teachDuration;
            private boolean isOpenCourse;

            public long getId() {
                return id;
            }

            public String getNickName() {
                return nickName;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public String getTags() {
                return tags;
            }

            public int getFansCount() {
                return fansCount;
            }

            public float getStarClass() {
                return starClass;
            }

            public int getTeachDuration() {
                return teachDuration;
            }

            public boolean isOpenCourse() {
                return isOpenCourse;
            }
        }
    }
}
