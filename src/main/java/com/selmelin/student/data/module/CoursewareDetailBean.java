/*
 * Pairs an int code with one CoursewareListBean record; because it is Serializable, serializing it
 * also requires that record type to be serializable unless data is null.
 */
package com.selmelin.student.data.module;

import java.io.Serializable;

public class CoursewareDetailBean implements Serializable {

    private int code;
    private BrushQuestionBean.DataBean.CoursewareListBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public BrushQuestionBean.DataBean.CoursewareListBean getData() {
        return data;
    }

    public void setData(BrushQuestionBean.DataBean.CoursewareListBean data) {
        this.data = data;
    }
}
