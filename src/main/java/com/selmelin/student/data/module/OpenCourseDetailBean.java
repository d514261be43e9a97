/*
 * Wraps one GbCoursePackageBean.GbCoursePackage as its data, reusing that nested type instead of
 * declaring its own detail record.
 */
package com.selmelin.student.data.module;

public class OpenCourseDetailBean {

    private GbCoursePackageBean.GbCoursePackage data;

    public void setData(GbCoursePackageBean.GbCoursePackage data) {
        this.data = data;
    }

    public GbCoursePackageBean.GbCoursePackage getData() {
        return data;
    }
}
