package com.selmelin.student.data.module;

import java.io.Serializable;

/**
 * A subject or a grade as an id and a name: the institution's subjects (EduGroup) and the fixed
 * grade tags of GradeDialog and GradeSelectActivity.
 */
public class SubjectBean implements Serializable {

    private String id;
    private String name;

    public SubjectBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
