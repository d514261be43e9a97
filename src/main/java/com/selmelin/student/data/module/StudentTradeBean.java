package com.selmelin.student.data.module;

import java.util.List;

/**
 * Reply of finance/queryStudentTrade: one page of the student's balance records.
 */
public class StudentTradeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * One page of records.
     */
    public static class DataBean {

        private List<AbstractListBean> abstractList;

        public List<AbstractListBean> getAbstractList() {
            return abstractList;
        }

        /**
         * One record. A typeName containing 支出 is money spent, any other money received; balance
         * is the balance after it.
         */
        public static class AbstractListBean {

            private String typeName;
            private double amount;
            private String balance;
            private String createdTime;

            public String getTypeName() {
                return typeName;
            }

            public double getAmount() {
                return amount;
            }

            public String getBalance() {
                return balance;
            }

            public String getCreatedTime() {
                return createdTime;
            }
        }
    }
}
