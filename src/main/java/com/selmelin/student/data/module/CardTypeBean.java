package com.selmelin.student.data.module;

import java.util.List;

/**
 * Reply of studentCard/queryCardType: the card types on sale.
 */
public class CardTypeBean {

    private List<CardType> data;

    public List<CardType> getData() {
        return data;
    }

    /**
     * One card type. amount is the list price and discount the price actually charged; the screens
     * strike the amount through when the two differ. questionTimes 0 means unlimited questions.
     * courseDiscountRate is the course price factor a card holder gets, e.g. 0.88.
     */
    public static class CardType {

        private String id;
        private String name;
        private String stageName;
        private double amount;
        private double discount;
        private int questionTimes;
        private int validDays;
        private double courseDiscountRate;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getStageName() {
            return stageName;
        }

        public double getAmount() {
            return amount;
        }

        public double getDiscount() {
            return discount;
        }

        public int getQuestionTimes() {
            return questionTimes;
        }

        public int getValidDays() {
            return validDays;
        }

        public double getCourseDiscountRate() {
            return courseDiscountRate;
        }
    }
}
