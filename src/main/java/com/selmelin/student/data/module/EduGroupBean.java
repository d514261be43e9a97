/*
 * Models a page of education groups and their nested detail: EduGroupBean holds an EduGroupPage,
 * which holds a total count and a list of EduGroup entries; each EduGroup carries profile,
 * contact, bank and count fields, a subject list, certificates, and a TeacherPage of
 * TeacherAbstract entries. All types are plain setter/getter holders, and the nested classes are
 * Serializable while the outermost wrapper is not.
 */
package com.selmelin.student.data.module;

import java.io.Serializable;
import java.util.List;

/**
 * Not Serializable, so Java serialization works on getData() and the types below it but throws
 * NotSerializableException on this wrapper.
 */
public class EduGroupBean {

	private EduGroupPage data;

	public void setData(EduGroupPage data) {
		this.data = data;
	}

	public EduGroupPage getData() {
		return data;
	}

	/**
	 * Static nested, so serializing a page writes no hidden reference to an EduGroupBean; no
	 * serialVersionUID is declared, so the JVM computes one from the class shape and any field
	 * change alters it.
	 */
	public static class EduGroupPage implements Serializable {

		/**
		 * Held apart from groupList and never recomputed from it, so it can differ from
		 * groupList.size().
		 */
		private int totalCount;
		/**
		 * Declared as List, so the runtime list and each element must be serializable for the page
		 * to serialize; the setter keeps the caller's reference.
		 */
		private List<EduGroup> groupList;

		public void setTotalCount(int totalCount) {
			this.totalCount = totalCount;
		}

		public void setGroupList(List<EduGroup> groupList) {
			this.groupList = groupList;
		}

		public int getTotalCount() {
			return totalCount;
		}

		public List<EduGroup> getGroupList() {
			return groupList;
		}

		/**
		 * Used both in page listings and, through EduGroupDetailBean, as a single detail record,
		 * so field changes affect both.
		 */
		public static class EduGroup implements Serializable {

			private String id;
			private String name;
			private String logo;
			private String tags;
			private String contract;
			private String phone;
			private String address;
			private String instruction;
			private String advantage;
			/**
			 * followCount, tradeCount, score, praiseCount and certStatus are plain ints with no
			 * range checks; setFollowed does not change followCount.
			 */
			private int followCount;
			private int tradeCount;
			private int score;
			private String bankName;
			/**
			 * The field and its accessors keep the bankAcount spelling; renaming any of them
			 * changes the bean property name.
			 */
			private String bankAcount;
			/**
			 * Stored as a double, unlike the String amounts in CardBean; no currency or scale is
			 * recorded here.
			 */
			private double amount;
			private int certStatus;
			/**
			 * Null until setTeacherPage runs; it carries its own totalCount and list, independent
			 * of the group's other counts.
			 */
			private TeacherPage teacherPage;
			/**
			 * Exposed as setFollowed/isFollowed; stays false until set.
			 */
			private boolean isFollowed;
			private String coverUrl;
			private int courseType;
			private int praiseCount;
			/**
			 * Because this list holds SubjectBean elements, serializing an EduGroup also requires
			 * each of them to be serializable when the list is non-null.
			 */
			private List<SubjectBean> subjectList;
			private List<GroupCertificate> groupCertificates;

			public void setPraiseCount(int praiseCount) {
				this.praiseCount = praiseCount;
			}

			public int getPraiseCount() {
				return praiseCount;
			}

			public void setCourseType(int courseType) {
				this.courseType = courseType;
			}

			public int getCourseType() {
				return courseType;
			}

			public void setCoverUrl(String coverUrl) {
				this.coverUrl = coverUrl;
			}

			public String getCoverUrl() {
				return coverUrl;
			}

			public void setSubjectList(List<SubjectBean> subjectList) {
				this.subjectList = subjectList;
			}

			public List<SubjectBean> getSubjectList() {
				return subjectList;
			}

			public void setFollowed(boolean followed) {
				isFollowed = followed;
			}

			public boolean isFollowed() {
				return isFollowed;
			}

			public void setTeacherPage(TeacherPage teacherPage) {
				this.teacherPage = teacherPage;
			}

			public TeacherPage getTeacherPage() {
				return teacherPage;
			}

			public void setGroupCertificates(List<GroupCertificate> groupCertificates) {
				this.groupCertificates = groupCertificates;
			}

			public List<GroupCertificate> getGroupCertificates() {
				return groupCertificates;
			}

			public void setId(String id) {
				this.id = id;
			}

			public void setName(String name) {
				this.name = name;
			}

			public void setLogo(String logo) {
				this.logo = logo;
			}

			public void setTags(String tags) {
				this.tags = tags;
			}

			public void setContract(String contract) {
				this.contract = contract;
			}

			public void setPhone(String phone) {
				this.phone = phone;
			}

			public void setAddress(String address) {
				this.address = address;
			}

			public void setInstruction(String instruction) {
				this.instruction = instruction;
			}

			public void setAdvantage(String advantage) {
				this.advantage = advantage;
			}

			public void setFollowCount(int followCount) {
				this.followCount = followCount;
			}

			public void setTradeCount(int tradeCount) {
				this.tradeCount = tradeCount;
			}

			public void setScore(int score) {
				this.score = score;
			}

			public void setBankName(String bankName) {
				this.bankName = bankName;
			}

			public void setBankAcount(String bankAcount) {
				this.bankAcount = bankAcount;
			}

			public void setAmount(double amount) {
				this.amount = amount;
			}

			public void setCertStatus(int certStatus) {
				this.certStatus = certStatus;
			}

			public String getId() {
				return id;
			}

			public String getName() {
				return name;
			}

			public String getLogo() {
				return logo;
			}

			public String getTags() {
				return tags;
			}

			public String getContract() {
				return contract;
			}

			public String getPhone() {
				return phone;
			}

			public String getAddress() {
				return address;
			}

			public String getInstruction() {
				return instruction;
			}

			public String getAdvantage() {
				return advantage;
			}

			public int getFollowCount() {
				return followCount;
			}

			public int getTradeCount() {
				return tradeCount;
			}

			public int getScore() {
				return score;
			}

			public String getBankName() {
				return bankName;
			}

			public String getBankAcount() {
				return bankAcount;
			}

			public double getAmount() {
				return amount;
			}

			public int getCertStatus() {
				return certStatus;
			}


			/**
			 * Links to its group only through the groupId String; nothing checks that it matches
			 * the enclosing EduGroup's id.
			 */
			public static class GroupCertificate implements Serializable {

				private String id;
				private String groupId;
				private String name;
				private String url;

				public void setId(String id) {
					this.id = id;
				}

				public void setGroupId(String groupId) {
					this.groupId = groupId;
				}

				public void setName(String name) {
					this.name = name;
				}

				public void setUrl(String url) {
					this.url = url;
				}

				public String getId() {
					return id;
				}

				public String getGroupId() {
					return groupId;
				}

				public String getName() {
					return name;
				}

				public String getUrl() {
					return url;
				}
			}

			/**
			 * Static nested inside EduGroup, so it serializes without an EduGroup; totalCount is
			 * stored separately from teacherList.
			 */
			public static class TeacherPage implements Serializable {

				private int totalCount;
				private List<TeacherAbstract> teacherList;

				public void setTotalCount(int totalCount) {
					this.totalCount = totalCount;
				}

				public void setTeacherList(List<TeacherAbstract> teacherList) {
					this.teacherList = teacherList;
				}

				public int getTotalCount() {
					return totalCount;
				}

				public List<TeacherAbstract> getTeacherList() {
					return teacherList;
				}

				/**
				 * Each entry holds a String id, nickname, subject name and avatar, plus an int
				 * teachDuration whose unit this class does not state.
				 */
				public static class TeacherAbstract implements Serializable {

					private String id;
					private String nickName;
					private String subjectName;
					private String avatar;
					private int teachDuration;

					public void setId(String id) {
						this.id = id;
					}

					public void setNickName(String nickName) {
						this.nickName = nickName;
					}

					public String getNickName() {
						return nickName;
					}

					public void setSubjectName(String subjectName) {
						this.subjectName = subjectName;
					}

					public void setAvatar(String avatar) {
						this.avatar = avatar;
					}

					public void setTeachDuration(int teachDuration) {
						this.teachDuration = teachDuration;
					}

					public String getId() {
						return id;
					}

					public String getSubjectName() {
						return subjectName;
					}

					public String getAvatar() {
						return avatar;
					}

					public int getTeachDuration() {
						return teachDuration;
					}
				}
			}
		}
	}
}
