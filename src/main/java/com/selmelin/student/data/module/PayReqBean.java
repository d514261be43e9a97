package com.selmelin.student.data.module;

/**
 * Reply of finance/sendWxPay: the signed parameters of a WeChat payment.
 */
public class PayReqBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Copied as they are into the WeChat PayReq.
     */
    public static class DataBean {

        private String partnerId;
        private String prepayId;
        private String nonceStr;
        private String timestamp;
        private String sign;

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
