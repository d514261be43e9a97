/*
 * Holds a list of question stage records, each a plain holder of a stage number, texts, two
 * question counts, a status, an amount string and a click flag, with every value stored and
 * returned unchanged.
 */
package com.selmelin.student.data.module;

import java.util.List;

public class QuestionStageExtBean {

    /**
     * Null until setData is called; the given list reference is kept and returned as is.
     */
    private List<QuestionStageExt> data;

    public void setData(List<QuestionStageExt> data) {
        this.data = data;
    }

    public List<QuestionStageExt> getData() {
        return data;
    }

    public static class QuestionStageExt {

        private int stage;
        private String name;
        private String title;
        private String taskDesc;
        /**
         * questionTimes and accomplishQuestionTimes are independent ints; nothing caps
         * accomplishQuestionTimes at questionTimes, so progress such as 3 of 5 must be computed
         * and bounded by the caller.
         */
        private int questionTimes;
        private int accomplishQuestionTimes;
        private int status;
        /**
         * money is a string, so any numeric use needs parsing by the caller.
         */
        private String money;
        /**
         * Field isClick is exposed through setClick and isClick, so its bean property name is
         * click while the field name is isClick.
         */
        private boolean isClick;

        public void setMoney(String money) {
            this.money = money;
        }

        public String getMoney() {
            return money;
        }

        public void setClick(boolean click) {
            isClick = click;
        }

        public boolean isClick() {
            return isClick;
        }

        public void setStage(int stage) {
            this.stage = stage;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTaskDesc(String taskDesc) {
            this.taskDesc = taskDesc;
        }

        public void setQuestionTimes(int questionTimes) {
            this.questionTimes = questionTimes;
        }

        public void setAccomplishQuestionTimes(int accomplishQuestionTimes) {
            this.accomplishQuestionTimes = accomplishQuestionTimes;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStage() {
            return stage;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getTaskDesc() {
            return taskDesc;
        }

        public int getQuestionTimes() {
            return questionTimes;
        }

        public int getAccomplishQuestionTimes() {
            return accomplishQuestionTimes;
        }

        public int getStatus() {
            return status;
        }
    }
}
