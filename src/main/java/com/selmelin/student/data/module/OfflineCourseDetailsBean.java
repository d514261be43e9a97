/*
 * Wraps a single offline course record: the outer object holds one StudentOfflineCourse in data,
 * and the nested class is a field-per-property holder with plain getters and setters. It carries
 * every field of the list record in OfflineCourseBean except offlineStatusName, plus status,
 * advantage, description, address, beginDate, endDate, createdTime and descriptionUrl. Nothing is
 * computed or checked; values are stored and returned unchanged, and unset fields read as null, 0
 * or 0.0.
 */
package com.selmelin.student.data.module;

public class OfflineCourseDetailsBean {

    /**
     * Holds a single object, not a list as in OfflineCourseBean; null until setData is called.
     */
    private StudentOfflineCourse data;

    public void setData(StudentOfflineCourse data) {
        this.data = data;
    }

    public StudentOfflineCourse getData() {
        return data;
    }

    /**
     * Shares its simple name with OfflineCourseBean.StudentOfflineCourse but is a different class,
     * so an instance of one cannot be passed where the other is expected.
     */
    public static class StudentOfflineCourse {

        private String id;
        private String groupId;
        private String groupName;
        private String title;
        /**
         * status and offlineStatus are separate ints with no link between them; reading one tells
         * a caller nothing about the other.
         */
        private int status;
        private int subject;
        private String coverUrl;
        private String classTimeDesc;
        private double discount;
        /**
         * price and discount are independent doubles; no final price is computed from them in this
         * class, so any such arithmetic is left to callers.
         */
        private double price;
        private int signupCount;
        private String advantage;
        /**
         * description and descriptionUrl are separate strings; either may be null on its own,
         * since neither setter touches the other field.
         */
        private String description;
        private int classCount;
        private String address;
        /**
         * beginDate, endDate and createdTime stay as strings exactly as set; no parsing or
         * ordering check is done, so a beginDate later than endDate is accepted.
         */
        private String beginDate;
        private String endDate;
        private String createdTime;
        private int offlineStatus;
        private String code;
        private String groupPone;
        private String descriptionUrl;

        public void setDescriptionUrl(String descriptionUrl) {
            this.descriptionUrl = descriptionUrl;
        }

        public String getDescriptionUrl() {
            return descriptionUrl;
        }

        public void setGroupPone(String groupPone) {
            this.groupPone = groupPone;
        }

        public String getGroupPone() {
            return groupPone;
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

        public void setStatus(int status) {
            this.status = status;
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

        public void setAdvantage(String advantage) {
            this.advantage = advantage;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setClassCount(int classCount) {
            this.classCount = classCount;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setOfflineStatus(int offlineStatus) {
            this.offlineStatus = offlineStatus;
        }

        public void setCode(String code) {
            this.code = code;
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

        public int getStatus() {
            return status;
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

        public String getAdvantage() {
            return advantage;
        }

        public String getDescription() {
            return description;
        }

        public int getClassCount() {
            return classCount;
        }

        public String getAddress() {
            return address;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public int getOfflineStatus() {
            return offlineStatus;
        }

        public String getCode() {
            return code;
        }
    }
}
