/*
 * Holds a picture URL, an editor value and a subject id, all set once by the constructor; with no
 * setters, they stay fixed after construction except by code inside this class.
 */
package com.selmelin.student.data.module;

public class AnswerTestBean {
	private String picUrl, editor, subjectId;

	public AnswerTestBean(String picUrl, String editor, String subjectId) {
		this.picUrl = picUrl;
		this.editor = editor;
		this.subjectId = subjectId;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public String getEditor() {
		return editor;
	}

	public String getSubjectId() {
		return subjectId;
	}
}
