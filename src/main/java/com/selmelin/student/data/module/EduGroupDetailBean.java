/*
 * Wraps a single EduGroup record, reusing the listing type; getData() is null until set.
 */
package com.selmelin.student.data.module;

public class EduGroupDetailBean {

	private EduGroupBean.EduGroupPage.EduGroup data;

	public void setData(EduGroupBean.EduGroupPage.EduGroup data) {
		this.data = data;
	}

	public EduGroupBean.EduGroupPage.EduGroup getData() {
		return data;
	}


}
