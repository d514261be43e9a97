/*
 * Mirrors one page of the student's questions: data holds a DataBean, whose questionList holds the
 * QuestionListBean items. Every field is read through a getter and none has a setter, so nothing
 * here changes after the reply is read.
 */
package com.selmelin.student.data.module;

import java.util.List;

/**
 * Reply of question/queryQuestion: one page of the student's questions.
 */
public class MyAnswerListBean {

    /**
     * Has no initializer, so it is null until the reply fills it; check it before reading
     * questionList.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One page of questions.
     */
    public static class DataBean {

        private List<QuestionListBean> questionList;

        public List<QuestionListBean> getQuestionList() {
            return questionList;
        }

        /**
         * One question. status: -1 expired, 0 no answer yet, 1 in class, 2 to pay, 3 done, 4 teacher never
         * came; starClass 0 means not rated yet. duration is in seconds.
         */
        public static class QuestionListBean {

            private String id;
            private int status;
            private String statusName;
            private String subjectName;
            /**
             * Seconds, so TimeUtil.getTimeString(duration) shows 90 as "01:30", while
             * TimeUtil.getTimeLength takes milliseconds and needs duration * 1000.
             */
            private int duration;
            private double amount;
            /**
             * A float, so a rating may be fractional, such as 4.5.
             */
            private float starClass;
            private String studentCode;
            private String teacherId;
            private String teacherNick;
            private String teacherAvatar;

            public String getId() {
                return id;
            }

            /**
             * Returns the raw code, e.g. 2 for a question that is still to be paid.
             */
            public int getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public int getDuration() {
                return duration;
            }

            public double getAmount() {
                return amount;
            }

            public float getStarClass() {
                return starClass;
            }

            public String getStudentCode() {
                return studentCode;
            }

            public String getTeacherId() {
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
