/*
 * Wraps one course record plus a message; the record holds the teacher's id, nickname, avatar,
 * subject, rating, tags and phone, the date and hour, status, planned and real duration, price,
 * follow state, and the class id, student code, teacher code and token. getData() returns null
 * until setData runs.
 */
package com.selmelin.student.data.module;

public class CourseDetailBean {

	private CourseDetail data;
	private String message;

	public void setMessage(String message) {
		this.message = message;
	}

	public void setData(CourseDetail data) {
		this.data = data;
	}

	public String getMessage() {
		return message;
	}

	public CourseDetail getData() {
		return data;
	}

	/**
	 * Like AnswerDetail it is static and not Serializable, but its ids are typed differently: id
	 * and teacherId are both longs here.
	 */
	public static class CourseDetail {

		/**
		 * A long, so it holds values up to 9223372036854775807; a narrowing cast to int would
		 * silently drop the high bits.
		 */
		private long id;
		private long teacherId;
		private int teacherFansCount;
		private String teacherNick;
		private String teacherAvatar;
		private String teacherSubject;
		/**
		 * Date and hour are kept as two separate Strings; combining them into one point in time is
		 * left to callers.
		 */
		private String date;
		private String hour;
		private int status;
		/**
		 * duration and realDuration are independent ints; neither setter updates the other, so
		 * their difference means something only if both were set.
		 */
		private int duration;
		private int realDuration;
		/**
		 * Stored as a double, so a decimal price may not be exact in binary, e.g. 0.1 is held as a
		 * nearby approximation.
		 */
		private double amount;
		private int teacherStarClass;
		/**
		 * A float starClass sits beside the int teacherStarClass; e.g. 4.5 fits here but would
		 * truncate to 4 if cast to the int field.
		 */
		private float starClass;
		/**
		 * Stays false until setFollowed runs.
		 */
		private boolean isFollowed;
		private String classId;
		private String studentCode;
		private String teacherCode;
		/**
		 * Stored as plain text with no masking or expiry handling in this class.
		 */
		private String token;
		private String teacherPhone;
		private String teacherTags;

		public void setTeacherPhone(String teacherPhone) {
			this.teacherPhone = teacherPhone;
		}

		public String getTeacherPhone() {
			return teacherPhone;
		}

		public void setStarClass(float starClass) {
			this.starClass = starClass;
		}

		public float getStarClass() {
			return starClass;
		}

		public void setTeacherTags(String teacherTags) {
			this.teacherTags = teacherTags;
		}

		public String getTeacherTags() {
			return teacherTags;
		}

		public void setTeacherStarClass(int teacherStarClass) {
			this.teacherStarClass = teacherStarClass;
		}

		public int getTeacherStarClass() {
			return teacherStarClass;
		}

		public void setTeacherFansCount(int teacherFansCount) {
			this.teacherFansCount = teacherFansCount;
		}

		public int getTeacherFansCount() {
			return teacherFansCount;
		}

		public void setFollowed(boolean followed) {
			isFollowed = followed;
		}

		public boolean isFollowed() {
			return isFollowed;
		}

		public void setId(long id) {
			this.id = id;
		}

		public void setTeacherId(long teacherId) {
			this.teacherId = teacherId;
		}

		public void setTeacherNick(String teacherNick) {
			this.teacherNick = teacherNick;
		}

		public void setTeacherAvatar(String teacherAvatar) {
			this.teacherAvatar = teacherAvatar;
		}

		public void setTeacherSubject(String teacherSubject) {
			this.teacherSubject = teacherSubject;
		}

		public void setDate(String date) {
			this.date = date;
		}

		public void setHour(String hour) {
			this.hour = hour;
		}

		public void setStatus(int status) {
			this.status = status;
		}

		public void setDuration(int duration) {
			this.duration = duration;
		}

		public void setRealDuration(int realDuration) {
			this.realDuration = realDuration;
		}

		public void setAmount(double amount) {
			this.amount = amount;
		}


		public void setClassId(String classId) {
			this.classId = classId;
		}

		public void setStudentCode(String studentCode) {
			this.studentCode = studentCode;
		}

		public void setTeacherCode(String teacherCode) {
			this.teacherCode = teacherCode;
		}

		public void setToken(String token) {
			this.token = token;
		}

		public long getId() {
			return id;
		}

		public long getTeacherId() {
			return teacherId;
		}

		public String getTeacherNick() {
			return teacherNick;
		}

		public String getTeacherAvatar() {
			return teacherAvatar;
		}

		public String getTeacherSubject() {
			return teacherSubject;
		}

		public String getDate() {
			return date;
		}

		public String getHour() {
			return hour;
		}

		public int getStatus() {
			return status;
		}

		public int getDuration() {
			return duration;
		}

		public int getRealDuration() {
			return realDuration;
		}

		public double getAmount() {
			return amount;
		}

		public String getClassId() {
			return classId;
		}

		public String getStudentCode() {
			return studentCode;
		}

		public String getTeacherCode() {
			return teacherCode;
		}

		public String getToken() {
			return token;
		}
	}
}
