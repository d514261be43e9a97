package com.selmelin.student.data.module;

import java.util.List;

/**
 * Reply of message/queryStudentNotice: one page of system notices. MessagePresenter reads the
 * public data field directly.
 */
public class StudentNoticeBean {

    public StudentNoticePage data;

    /**
     * One page of notices.
     */
    public static class StudentNoticePage {

        private List<StudentNotice> noticeList;

        public List<StudentNotice> getNoticeList() {
            return noticeList;
        }

        /**
         * One notice: its title, when it was sent (shown as received) and the page it opens.
         */
        public static class StudentNotice {

            private String title;
            private String createdTime;
            private String detailUrl;

            public String getTitle() {
                return title;
            }

            public String getCreatedTime() {
                return createdTime;
            }

            public String getDetailUrl() {
                return detailUrl;
            }
        }
    }
}
