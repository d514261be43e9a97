package com.selmelin.student.data.module;

import java.io.Serializable;

/**
 * Reply of student/getStudentDetail, system/login, system/thirdLogin, system/bindPhone and
 * student/saveBasicInfo: the student's profile.
 */
public class StudentDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The student's profile; the presenters copy most of it into Constants. Serializable because
     * UserInfoActivity receives it as an Intent extra. balance and questionPrice are money as text.
     * grade is the grade code (e.g. 21 for the first middle-school year); sex 0 unknown, 1 male,
     * 2 female. An empty phone after a WeChat sign-in sends the user to bind one.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String loginToken;
        private String nickName;
        private String avatar;
        private String phone;
        private int sex;
        private String birthday;
        private String province;
        private String city;
        private int cityId;
        private int grade;
        private int score;
        private String gradeName;
        private String signature;
        private String balance;
        private String questionPrice;
        private int questionValidSeconds;
        private String cardName;
        private String cardTypeId;
        private String privateDomain;
        private boolean isVipCard;
        private boolean isQuestionCard;
        private boolean isNewUser;
        private boolean isCompleted;

        public String getId() {
            return id;
        }

        public String getLoginToken() {
            return loginToken;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPhone() {
            return phone;
        }

        public int getSex() {
            return sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public int getCityId() {
            return cityId;
        }

        public int getScore() {
            return score;
        }

        public int getGrade() {
            return grade;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getSignature() {
            return signature;
        }

        public String getBalance() {
            return balance;
        }

        public String getQuestionPrice() {
            return questionPrice;
        }

        public int getQuestionValidSeconds() {
            return questionValidSeconds;
        }

        public String getCardName() {
            return cardName;
        }

        public String getCardTypeId() {
            return cardTypeId;
        }

        public String getPrivateDomain() {
            return privateDomain;
        }

        public boolean isVipCard() {
            return isVipCard;
        }

        public boolean isQuestionCard() {
            return isQuestionCard;
        }

        public boolean isNewUser() {
            return isNewUser;
        }

        public boolean isCompleted() {
            return isCompleted;
        }
    }
}
