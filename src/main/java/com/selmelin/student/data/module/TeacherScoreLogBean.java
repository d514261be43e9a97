/*
 * Holds a list of score entries, each with an id, a type code, a display name for that type, an
 * integer score and a creation time kept as text. Both classes only store and return values, with
 * no sorting, totaling or validation.
 */
package com.selmelin.student.data.module;

import java.util.List;

public class TeacherScoreLogBean {

    private List<TeacherScoreLog> data;

    /**
     * Keeps the list reference itself, so later changes to the caller's list show through
     * getData(); null is accepted.
     */
    public void setData(List<TeacherScoreLog> data) {
        this.data = data;
    }

    public List<TeacherScoreLog> getData() {
        return data;
    }


    public static class TeacherScoreLog {

        private String id;
        private String type;
        private String typeName;
        private int score;
        private String createdTime;

        public void setId(String id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getScore() {
            return score;
        }

        public String getCreatedTime() {
            return createdTime;
        }
    }
}
