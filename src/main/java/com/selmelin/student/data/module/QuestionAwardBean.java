/*
 * Holds one award result in data: an amount kept as an unparsed string and a boolean flag.
 */
package com.selmelin.student.data.module;

public class QuestionAwardBean {
    private QuestionAward data;

    public void setData(QuestionAward data) {
        this.data = data;
    }

    public QuestionAward getData() {
        return data;
    }

    public static class QuestionAward {
        private String money;
        /**
         * The field is named isFinallyDay but its accessors are setFinallyDay and isFinallyDay, so
         * field-based and accessor-based mappers see different property names.
         */
        private boolean isFinallyDay;

        public void setMoney(String money) {
            this.money = money;
        }

        public void setFinallyDay(boolean finallyDay) {
            isFinallyDay = finallyDay;
        }

        public String getMoney() {
            return money;
        }

        public boolean isFinallyDay() {
            return isFinallyDay;
        }
    }
}
