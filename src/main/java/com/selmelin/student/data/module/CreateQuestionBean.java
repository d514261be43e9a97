package com.selmelin.student.data.module;

/**
 * Reply of question/createQuestion: the question just created.
 */
public class CreateQuestionBean {

    private QuestionDetailBean data;

    public QuestionDetailBean getData() {
        return data;
    }
}
