/*
 * Wraps one answer-detail record with a message string; the record bundles a description, image
 * URL and subject name, a price and status, the teacher's profile and follow state, and session
 * values such as class id, student code and token. Callers read everything through getData(),
 * which is null until setData runs.
 */
package com.selmelin.student.data.module;

public class AnswerDetailBean {

	/**
	 * Null until setData is called, so callers must check it before reading any nested field.
	 */
	private AnswerDetail data;
	private String message;

	public void setMessage(String message) {
		this.message = message;
	}

	public void setData(AnswerDetail data) {
		this.data = data;
	}

	public String getMessage() {
		return message;
	}

	public AnswerDetail getData() {
		return data;
	}

	/**
	 * Static and not Serializable; any field never set keeps its Java default (0, 0.0, false or
	 * null).
	 */
	public static class AnswerDetail {

		private int duration;
		private String imageUrl;
		private String description;
		/**
		 * A double, so sums of amounts can carry binary rounding error, e.g. 0.1 + 0.2 gives
		 * 0.30000000000000004.
		 */
		private double amount;
		private String teacherNick;
		private String id;
		/**
		 * Stored as given; setFollowed does not adjust this count.
		 */
		private int teacherFansCount;
		private String studentCode;
		private String subjectName;
		/**
		 * Backed by the is-prefixed field but exposed as setFollowed/isFollowed, the usual bean
		 * naming for a boolean property.
		 */
		private boolean isFollowed;
		private String teacherAvatar;
		private String classId;
		private String token;
		/**
		 * A float rating, while teacherStarClass below is an int, so fractional values survive
		 * only here.
		 */
		private float starClass;
		private int nonpaymentTime;
		/**
		 * Kept as raw text; no parsing or format check happens in this class.
		 */
		private String createdTime;
		private int status;
		private String statusName;
		private int teacherStarClass;
		/**
		 * A long, while id and the other identifiers here are Strings.
		 */
		private long teacherId;
		private String teacherPhone;
		/**
		 * A single String, not a list; any splitting into separate tags happens outside this
		 * class.
		 */
		private String teacherTags;


		public void setDuration(int duration) {
			this.duration = duration;
		}

		public int getDuration() {
			return duration;
		}

		public void setTeacherPhone(String teacherPhone) {
			this.teacherPhone = teacherPhone;
		}

		public String getTeacherPhone() {
			return teacherPhone;
		}

		public void setNonpaymentTime(int nonpaymentTime) {
			this.nonpaymentTime = nonpaymentTime;
		}

		public int getNonpaymentTime() {
			return nonpaymentTime;
		}

		public void setClassId(String classId) {
			this.classId = classId;
		}

		public void setToken(String token) {
			this.token = token;
		}

		public String getClassId() {
			return classId;
		}

		public String getToken() {
			return token;
		}

		public void setStudentCode(String studentCode) {
			this.studentCode = studentCode;
		}

		public String getStudentCode() {
			return studentCode;
		}


		public void setId(String id) {
			this.id = id;
		}

		public String getId() {
			return id;
		}


		public void setStarClass(float starClass) {
			this.starClass = starClass;
		}

		public float getStarClass() {
			return starClass;
		}

		public void setTeacherStarClass(int teacherStarClass) {
			this.teacherStarClass = teacherStarClass;
		}

		public int getTeacherStarClass() {
			return teacherStarClass;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public void setStatusName(String statusName) {
			this.statusName = statusName;
		}

		public int getStatus() {
			return status;
		}

		public String getStatusName() {
			return statusName;
		}

		public void setAmount(double amount) {
			this.amount = amount;
		}

		public double getAmount() {
			return amount;
		}

		public void setCreatedTime(String createdTime) {
			this.createdTime = createdTime;
		}

		public String getCreatedTime() {
			return createdTime;
		}

		public void setDescription(String description) {
			this.description = description;
		}

		public String getDescription() {
			return description;
		}

		public void setImageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
		}

		public String getImageUrl() {
			return imageUrl;
		}


		public void setTeacherFansCount(int teacherFansCount) {
			this.teacherFansCount = teacherFansCount;
		}

		public int getTeacherFansCount() {
			return teacherFansCount;
		}

		public void setSubjectName(String subjectName) {
			this.subjectName = subjectName;
		}

		public String getSubjectName() {
			return subjectName;
		}


		public void setTeacherId(long teacherId) {
			this.teacherId = teacherId;
		}

		public void setTeacherNick(String teacherNick) {
			this.teacherNick = teacherNick;
		}

		public String getTeacherNick() {
			return teacherNick;
		}

		public void setTeacherAvatar(String teacherAvatar) {
			this.teacherAvatar = teacherAvatar;
		}
		public void setFollowed(boolean followed) {
			isFollowed = followed;
		}

		public long getTeacherId() {
			return teacherId;
		}

		public String getTeacherAvatar() {
			return teacherAvatar;
		}

		public boolean isFollowed() {
			return isFollowed;
		}

		public void setTeacherTags(String teacherTags) {
			this.teacherTags = teacherTags;
		}

		public String getTeacherTags() {
			return teacherTags;
		}
	}
}
