/*
 * Holds a code, a message and a list of per-subject card groups; each group keeps a list of MyCard
 * entries (id, name, invalid time) and a list of SalableCardType entries (id, name, amount,
 * discount). Data nests only downward, from CardBean to SubjectCard to its two lists, through
 * plain setters and getters.
 */
package com.selmelin.student.data.module;

import java.util.List;

public class CardBean {

    private int code;
    private String msg;
    /**
     * The setter stores the caller's list and the getter returns that same list, so changes made
     * through either reference show up in the bean; it is null until set.
     */
    private List<SubjectCard> data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(List<SubjectCard> data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<SubjectCard> getData() {
        return data;
    }
    /**
     * Static nested, so a SubjectCard exists without any CardBean; subject and subjectName are
     * separate Strings and nothing ties one to the other.
     */
    public static class SubjectCard {

        private String subject;
        private String subjectName;
        /**
         * Either list may be null or empty independently of the other; callers iterating them
         * should check for null first.
         */
        private List<MyCard> cardList;
        private List<SalableCardType> cardTypeList;

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public void setCardList(List<MyCard> cardList) {
            this.cardList = cardList;
        }

        public void setCardTypeList(List<SalableCardType> cardTypeList) {
            this.cardTypeList = cardTypeList;
        }

        public String getSubject() {
            return subject;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public List<MyCard> getCardList() {
            return cardList;
        }

        public List<SalableCardType> getCardTypeList() {
            return cardTypeList;
        }

        /**
         * Amount and discount are Strings, so any arithmetic on them needs explicit parsing by the
         * caller, e.g. Double.parseDouble(getAmount()).
         */
        public static class SalableCardType {

            private String cardTypeId;
            private String cardTypeName;
            private String amount;
            private String discount;

            public void setCardTypeId(String cardTypeId) {
                this.cardTypeId = cardTypeId;
            }

            public void setCardTypeName(String cardTypeName) {
                this.cardTypeName = cardTypeName;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getCardTypeId() {
                return cardTypeId;
            }

            public String getCardTypeName() {
                return cardTypeName;
            }

            public String getAmount() {
                return amount;
            }

            public String getDiscount() {
                return discount;
            }
        }

        public static class MyCard {

            private String studentCardId;
            private String cardName;
            /**
             * A String, not a date type; comparing these times needs parsing outside this class.
             */
            private String invalidTime;

            public void setStudentCardId(String studentCardId) {
                this.studentCardId = studentCardId;
            }

            public void setCardName(String cardName) {
                this.cardName = cardName;
            }

            public void setInvalidTime(String invalidTime) {
                this.invalidTime = invalidTime;
            }

            public String getStudentCardId() {
                return studentCardId;
            }

            public String getCardName() {
                return cardName;
            }

            public String getInvalidTime() {
                return invalidTime;
            }
        }
    }
}
