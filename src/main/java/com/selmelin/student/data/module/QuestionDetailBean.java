package com.selmelin.student.data.module;

import java.io.Serializable;

/**
 * One question of the answer service (question/createQuestion, question/getIncompleteQuestion).
 * An empty id means there is none. status: 0 waiting for a teacher, 1 in class, 2 to pay.
 * remainSec and timeout are seconds; subject is the subject id. Serializable because AnswerActivity
 * receives it as an Intent extra.
 */
public class QuestionDetailBean implements Serializable {

    private String id;
    private int status;
    private int subject;
    private String description;
    private String imageUrl;
    private int remainSec;
    private int timeout;
    private String studentCode;
    private String teacherAvatar;
    private String teacherNick;
    private String subjectName;
    private int teachDuration;
    private int teacherStarClass;

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getRemainSec() {
        return remainSec;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getStudentCode() {
        return studentCode;
    }

    public String getTeacherAvatar() {
        return teacherAvatar;
    }

    public String getTeacherNick() {
        return teacherNick;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public int getTeachDuration() {
        return teachDuration;
    }

    public int getTeacherStarClass() {
        return teacherStarClass;
    }
}
