/*
 * Models a page of private messages: data holds a StudentPrivateMessagePage pairing a totalCount
 * with messageList, and each StudentPrivateMessage is a plain holder of sender fields, content,
 * two flags and a created time. totalCount and the list are set separately, so the total need not
 * equal the list size. Nothing is validated or derived.
 */
package com.selmelin.student.data.module;

import java.util.List;

public class StudentMessageBean {

    /**
     * Null until setData is called, as in the other wrappers in this package.
     */
    private StudentPrivateMessagePage data;

    public void setData(StudentPrivateMessagePage data) {
        this.data = data;
    }

    public StudentPrivateMessagePage getData() {
        return data;
    }

    public static class StudentPrivateMessagePage {
        private int totalCount;
        /**
         * The list reference is stored and returned as given; null when never set.
         */
        private List<StudentPrivateMessage> messageList;

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setMessageList(List<StudentPrivateMessage> messageList) {
            this.messageList = messageList;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public List<StudentPrivateMessage> getMessageList() {
            return messageList;
        }

        public static class StudentPrivateMessage {

            private String id;
            private String teacherId;
            private String teacherNick;
            private String teacherAvatar;
            private String content;
            /**
             * isDirect and isRead are is-prefixed fields with setDirect/setRead and
             * isDirect/isRead accessors, so their bean property names are direct and read; both
             * default to false.
             */
            private boolean isDirect;
            private boolean isRead;
            /**
             * createdTime stays a string; any sorting of messageList by time is left to callers.
             */
            private String createdTime;

            public void setId(String id) {
                this.id = id;
            }

            public void setTeacherId(String teacherId) {
                this.teacherId = teacherId;
            }

            public void setTeacherNick(String teacherNick) {
                this.teacherNick = teacherNick;
            }

            public void setTeacherAvatar(String teacherAvatar) {
                this.teacherAvatar = teacherAvatar;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setDirect(boolean direct) {
                isDirect = direct;
            }

            public void setRead(boolean read) {
                isRead = read;
            }

            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }

            public String getId() {
                return id;
            }

            public String getTeacherId() {
                return teacherId;
            }

            public String getTeacherNick() {
                return teacherNick;
            }

            public String getTeacherAvatar() {
                return teacherAvatar;
            }

            public String getContent() {
                return content;
            }

            public boolean isDirect() {
                return isDirect;
            }

            public boolean isRead() {
                return isRead;
            }

            public String getCreatedTime() {
                return createdTime;
            }
        }
    }
}
