package com.selmelin.student.data.module;

/**
 * Nationality list of the profile screen.
 */
public class CountryBean {

    /**
     * One nationality; its id is what the profile keeps.
     */
    public static class DataBean {

        private int nationalityId;

        public int getNationalityId() {
            return nationalityId;
        }
    }
}
