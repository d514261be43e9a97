package com.selmelin.student.data.module;

/**
 * Reply of finance/createBankCharge: the charge that was created.
 */
public class BankChargeBean {

    private BankCharge data;

    public BankCharge getData() {
        return data;
    }

    /**
     * oid is the order id sent on to finance/sendWxPay; balance is the student's balance after a
     * balance payment, kept as text like Constants.balance.
     */
    public static class BankCharge {

        private String oid;
        private String balance;

        public String getOid() {
            return oid;
        }

        public String getBalance() {
            return balance;
        }
    }
}
