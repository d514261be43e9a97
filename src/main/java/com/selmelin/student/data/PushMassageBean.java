/*
 * Holds one pushed message's fields: an int message type plus question, class, course and student
 * identifiers, each set and read through plain accessors with no checks.
 */
package com.selmelin.student.data;

public class PushMassageBean {
    private int massageType;
    private String questionId;
    private String classId;
    /**
     * 学生代码
     */
    private String studentCode;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setStudentCode(String studentCode) {
        this.studentCode = studentCode;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getClassId() {
        return classId;
    }

    public String getStudentCode() {
        return studentCode;
    }

    public String getCourseId() {
        return courseId;
    }

    /**
     * Declared after its accessors, which Java allows; until setCourseId runs, getCourseId returns
     * null like the other String fields.
     */
    private String courseId;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public int getMassageType() {
        return massageType;
    }

    public void setMassageType(int massageType) {
        this.massageType = massageType;
    }
}
