/*
 * Holds one page of courseware comments: a list of comments with a separate total count, each
 * comment carrying its id, the student's id, nickname and avatar, the text and a creation time as
 * a String.
 */
package com.selmelin.student.data.module;

import java.util.List;

public class CoursewareCommentBean {

	private CoursewareCommentPage data;

	public void setData(CoursewareCommentPage data) {
		this.data = data;
	}

	public CoursewareCommentPage getData() {
		return data;
	}

	public static class CoursewareCommentPage {

		private List<CoursewareComment> commentList;
		/**
		 * Not derived from commentList; the two are set independently, so totalCount may differ
		 * from the list size and nothing keeps them in step.
		 */
		private int totalCount;

		public void setTotalCount(int totalCount) {
			this.totalCount = totalCount;
		}

		public void setCommentList(List<CoursewareComment> commentList) {
			this.commentList = commentList;
		}

		public int getTotalCount() {
			return totalCount;
		}

		public List<CoursewareComment> getCommentList() {
			return commentList;
		}

		/**
		 * Static nested, so comments can be built or held without a page or wrapper instance;
		 * every field is a String and defaults to null.
		 */
		public static class CoursewareComment {

			private String id;
			private String studentId;
			private String studentNick;
			private String studentAvatar;
			private String comment;
			private String createdTime;

			public void setId(String id) {
				this.id = id;
			}

			public void setStudentId(String studentId) {
				this.studentId = studentId;
			}

			public void setStudentNick(String studentNick) {
				this.studentNick = studentNick;
			}

			public void setStudentAvatar(String studentAvatar) {
				this.studentAvatar = studentAvatar;
			}

			public void setComment(String comment) {
				this.comment = comment;
			}

			public void setCreatedTime(String createdTime) {
				this.createdTime = createdTime;
			}

			public String getId() {
				return id;
			}

			public String getStudentId() {
				return studentId;
			}

			public String getStudentNick() {
				return studentNick;
			}

			public String getStudentAvatar() {
				return studentAvatar;
			}

			public String getComment() {
				return comment;
			}

			public String getCreatedTime() {
				return createdTime;
			}
		}
	}
}
