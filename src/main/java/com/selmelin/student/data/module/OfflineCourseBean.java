/*
 * Holds a list of offline course records as a plain mutable data holder: the outer object carries
 * only a data list, and each StudentOfflineCourse element carries one course's fields with a
 * getter and setter per field. No method validates, converts or derives anything; every setter
 * stores its argument as given and every getter returns the stored value. A new instance has a
 * null list, and each course field starts at null, 0 or 0.0 until set.
 */
package com.selmelin.student.data.module;

import java.util.List;

public class OfflineCourseBean {

    /**
     * Null until setData is called; the list reference passed in is kept as is, so later changes
     * to that list show through getData.
     */
    private List<StudentOfflineCourse> data;

    public void setData(List<StudentOfflineCourse> data) {
        this.data = data;
    }

    public List<StudentOfflineCourse> getData() {
        return data;
    }

    /**
     * Distinct from the class of the same simple name nested in OfflineCourseDetailsBean; the two
     * are not interchangeable, and code using both must qualify them by their outer class. This
     * one has offlineStatusName but no description, address or date fields.
     */
    public static class StudentOfflineCourse {
        private String id;
        private String groupId;
        private String groupName;
        private String title;
        private int subject;
        private String coverUrl;
        private String classTimeDesc;
        /**
         * discount and price are doubles and the counts are ints; unset numbers read back as 0 or
         * 0.0, so a missing value looks the same as zero.
         */
        private double discount;
        private double price;
        private int signupCount;
        private int classCount;
        private String code;
        private String groupPone;
        /**
         * offlineStatus and offlineStatusName are set independently; nothing here keeps the name
         * in step with the number.
         */
        private int offlineStatus;
        private String offlineStatusName;

        public String getCode() {
            return code;
        }

        public String getGroupPone() {
            return groupPone;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setGroupPone(String groupPone) {
            this.groupPone = groupPone;
        }

        public void setOfflineStatus(int offlineStatus) {
            this.offlineStatus = offlineStatus;
        }

        public void setOfflineStatusName(String offlineStatusName) {
            this.offlineStatusName = offlineStatusName;
        }

        public int getOfflineStatus() {
            return offlineStatus;
        }

        public String getOfflineStatusName() {
            return offlineStatusName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setSubject(int subject) {
            this.subject = subject;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public void setClassTimeDesc(String classTimeDesc) {
            this.classTimeDesc = classTimeDesc;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setSignupCount(int signupCount) {
            this.signupCount = signupCount;
        }

        public void setClassCount(int classCount) {
            this.classCount = classCount;
        }

        public String getId() {
            return id;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getTitle() {
            return title;
        }

        public int getSubject() {
            return subject;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getClassTimeDesc() {
            return classTimeDesc;
        }

        public double getDiscount() {
            return discount;
        }

        public double getPrice() {
            return price;
        }

        public int getSignupCount() {
            return signupCount;
        }

        public int getClassCount() {
            return classCount;
        }
    }
}
