package com.selmelin.student.data.module;

import java.util.List;

/**
 * Reply of question/settleQuestion: what a finished question costs.
 */
public class QuestionSettleBean {

    private QuestionSettle data;

    public QuestionSettle getData() {
        return data;
    }

    /**
     * amount is the price as text; kvList holds the bill lines shown to the student.
     */
    public static class QuestionSettle {

        private String amount;
        private int status;
        private List<KeyValue> kvList;

        public String getAmount() {
            return amount;
        }

        public int getStatus() {
            return status;
        }

        public void setKvList(List<KeyValue> kvList) {
            this.kvList = kvList;
        }

        public List<KeyValue> getKvList() {
            return kvList;
        }

        /**
         * One bill line: a label and its value.
         */
        public static class KeyValue {

            private String name;
            private String value;

            public void setName(String name) {
                this.name = name;
            }

            public String getName() {
                return name;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
