/*
 * Models a page of student cards: the outer object holds a StudentCardPage in data, which holds
 * only cardList, and each StudentCard is a plain field-per-property holder. Unlike OpenCourseBean
 * and StudentMessageBean, the page carries no totalCount. Every setter stores its argument and
 * every getter returns it, so counts, rates and times come back exactly as they were set.
 */
package com.selmelin.student.data.module;

import java.util.List;

public class StudentCardBean {

    /**
     * Null until setData is called; a fresh StudentCardBean has no page.
     */
    private StudentCardPage data;

    public void setData(StudentCardPage data) {
        this.data = data;
    }

    public StudentCardPage getData() {
        return data;
    }

    public static class StudentCardPage {
        /**
         * Stored by reference; null when never set, which differs from an empty list for any
         * caller that iterates it.
         */
        private List<StudentCard> cardList;

        public void setCardList(List<StudentCard> cardList) {
            this.cardList = cardList;
        }

        public List<StudentCard> getCardList() {
            return cardList;
        }

        public static class StudentCard {

            private String id;
            private String studentId;
            private String studentNick;
            private String stageName;
            private String subjectName;
            private String typeId;
            private String typeName;
            /**
             * questionSurplus and courseSurplus are plain ints with no lower bound; a negative
             * value is stored unchanged, and an unset one reads 0.
             */
            private int questionSurplus;
            private int courseSurplus;
            /**
             * invalidTime is a string; this class does not compare it with the current time, so a
             * card past invalidTime can still report isEnable true.
             */
            private String invalidTime;
            private String cardCode;
            /**
             * Field isEnable pairs with setEnable and isEnable, so accessor-based tools see a
             * property named enable while field-based ones see isEnable; it defaults to false.
             */
            private boolean isEnable;
            /**
             * courseDiscountRate is a double that reads 0.0 when unset; this class fixes no scale
             * for it, so whether a rate is written as 0.8 or 80 is left to the producer and
             * callers.
             */
            private double courseDiscountRate;
            /**
             * createdTime and modifiedTime are strings with no ordering enforced between them.
             */
            private String createdTime;
            private String modifiedTime;

            public void setStageName(String stageName) {
                this.stageName = stageName;
            }

            public String getStageName() {
                return stageName;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setStudentId(String studentId) {
                this.studentId = studentId;
            }

            public void setStudentNick(String studentNick) {
                this.studentNick = studentNick;
            }

            public void setTypeId(String typeId) {
                this.typeId = typeId;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public void setQuestionSurplus(int questionSurplus) {
                this.questionSurplus = questionSurplus;
            }

            public void setCourseSurplus(int courseSurplus) {
                this.courseSurplus = courseSurplus;
            }

            public void setInvalidTime(String invalidTime) {
                this.invalidTime = invalidTime;
            }

            public void setCardCode(String cardCode) {
                this.cardCode = cardCode;
            }

            public void setEnable(boolean enable) {
                isEnable = enable;
            }

            public void setCourseDiscountRate(double courseDiscountRate) {
                this.courseDiscountRate = courseDiscountRate;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public void setModifiedTime(String modifiedTime) {
                this.modifiedTime = modifiedTime;
            }

            public String getId() {
                return id;
            }

            public String getStudentId() {
                return studentId;
            }

            public String getStudentNick() {
                return studentNick;
            }

            public String getTypeId() {
                return typeId;
            }

            public String getTypeName() {
                return typeName;
            }

            public int getQuestionSurplus() {
                return questionSurplus;
            }

            public int getCourseSurplus() {
                return courseSurplus;
            }

            public String getInvalidTime() {
                return invalidTime;
            }

            public String getCardCode() {
                return cardCode;
            }

            public boolean isEnable() {
                return isEnable;
            }

            public double getCourseDiscountRate() {
                return courseDiscountRate;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public String getModifiedTime() {
                return modifiedTime;
            }
        }
    }
}
