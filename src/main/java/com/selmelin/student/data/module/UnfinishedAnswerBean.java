package com.selmelin.student.data.module;

/**
 * Reply of question/getIncompleteQuestion: the student's unfinished question (empty id: none).
 */
public class UnfinishedAnswerBean {

    private QuestionDetailBean data;

    public QuestionDetailBean getData() {
        return data;
    }
}
