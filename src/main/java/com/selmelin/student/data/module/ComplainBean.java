package com.selmelin.student.data.module;

/**
 * One fixed complaint reason shown as a checkable tag (ComplainQuestionActivity, RatingActivity).
 */
public class ComplainBean {

    private String name;
    private boolean checked;

    public ComplainBean(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }

    public String getName() {
        return name;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }
}
