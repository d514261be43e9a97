/*
 * Wraps one page of group-purchase course packages: the payload holds a package list plus a
 * separately set total count. Each package, its courses and each course's papers extend TreeItem
 * and form a three-level tree. getLevel returns 0, 1 and 2 for those levels. getChilds returns
 * courseList, paperList and null respectively, so papers are always leaves. Every other method
 * only stores or returns a field. A package also keeps stageList, a list of StudyBean.DataBean
 * entries that is not part of the tree.
 */
package com.selmelin.student.data.module;

import com.lib.common.tree.vo.TreeItem;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 课程包数据
 */
public class GroupCoursePackageBean {
    /**
     * data is the whole page payload and stays null until setData runs, so
     * getData().getPackageList() needs a null check first.
     */
    private GroupCoursePackagePage data;
    public void setData(GroupCoursePackagePage data) {
        this.data = data;
    }
    public GroupCoursePackagePage getData() {
        return data;
    }

    /**
     * One page of results: packageList holds the packages on this page and totalCount the overall
     * count. The two are set independently, so paging code should compare the running list size
     * with totalCount rather than assume they are equal.
     */
    public static class GroupCoursePackagePage implements Serializable{
        /**
         *  团购课程集合
         */
        private List<GroupCoursePackage> packageList;
        /** 总条数 */
        private int totalCount;
        /**
         * totalCount is a primitive int that defaults to 0 when never set. That default cannot be
         * told apart from a real count of zero.
         */
        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
        public void setPackageList(List<GroupCoursePackage> packageList) {
            this.packageList = packageList;
        }
        public int getTotalCount() {
            return totalCount;
        }
        public List<GroupCoursePackage> getPackageList() {
            return packageList;
        }


        /**
         * A group-purchase package and the root of a three-level tree, with courses under it at
         * level 1 and papers under each course at level 2. It is Serializable, so the lists it
         * holds and their contents, including the StudyBean.DataBean entries in stageList, must be
         * serializable for serialization to succeed.
         */
        public static class GroupCoursePackage extends TreeItem implements Serializable{
            //课程包ID
            private String id;
            //课程包标题
            private String name;
            //价格
            private double price;
            //VIP价格
            private double vipPrice;
            //年级
            private Short stage;
            /**
             * stageName is kept apart from the numeric stage, and nothing here derives one from
             * the other.
             */
            private String stageName;
            //教学基础
            private String base;
            //教学优势
            private String advantage;
            //封面
            private String coverUrl;
            //学习人数
            private int signupCount;
            //开卖数
            private int saleCount;
            //收益
            private double income;
            //状态
            private Short status;
            /**
             * statusName is a separate text label; setting status does not update it.
             */
            private String statusName;
            //创建时间
            private String createdTime;
            //修改时间
            private String modifiedTime;
            //课程包描述
            private String description;
            //团购开始时间
            private String beginDate;
            //保价
            private double bidPrice;
            //机构ID
            private String groupId;
            //机构名称
            private String groupName;
            //机构logo
            private String groupLogo;
            //年级所有内容
            private List<StudyBean.DataBean> stageList;
            //科目名称
            private String subjectName;
            //是否报名
            private boolean isSignup;
            //手机号码
            private String phone;
            //老师ID
            private String teacherId;
            //老师名称
            private String teacherName;
            //老师头像
            private String teacherAvatar;
            //课程集合
            private List<GroupCourse> courseList;

            /**
             * groupId, groupName and groupLogo describe the selling group and are each stored
             * independently.
             */
            public void setGroupLogo(String groupLogo) {
                this.groupLogo = groupLogo;
            }
            public String getGroupLogo() {
                return groupLogo;
            }


            public void setTeacherName(String teacherName) {
                this.teacherName = teacherName;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public void setTeacherAvatar(String teacherAvatar) {
                this.teacherAvatar = teacherAvatar;
            }

            public String getTeacherAvatar() {
                return teacherAvatar;
            }

            /**
             * vipPrice sits beside price and bidPrice. No method compares or derives them, so each
             * getter returns exactly what its setter received, or 0.0 if it was never set.
             */
            public void setVipPrice(double vipPrice) {
                this.vipPrice = vipPrice;
            }

            public double getVipPrice() {
                return vipPrice;
            }

            public void setTeacherId(String teacherId) {
                this.teacherId = teacherId;
            }

            public String getTeacherId() {
                return teacherId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public String getGroupId() {
                return groupId;
            }

            public void setSubjectName(String subjectName) {
                this.subjectName = subjectName;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getDescription() {
                return description;
            }

            public void setBeginDate(String beginDate) {
                this.beginDate = beginDate;
            }

            public String getBeginDate() {
                return beginDate;
            }

            public void setBidPrice(double bidPrice) {
                this.bidPrice = bidPrice;
            }

            public double getBidPrice() {
                return bidPrice;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public String getGroupName() {
                return groupName;
            }

            /**
             * stageList carries full stage entries while stage and stageName hold a single value.
             * These are not kept in sync.
             */
            public void setStageList(List<StudyBean.DataBean> stageList) {
                this.stageList = stageList;
            }

            public List<StudyBean.DataBean> getStageList() {
                return stageList;
            }

            /**
             * The field isSignup is exposed under the property name signup. It is a primitive
             * boolean defaulting to false.
             */
            public void setSignup(boolean signup) {
                isSignup = signup;
            }

            public boolean isSignup() {
                return isSignup;
            }

            /**
             * phone is a plain string with no format check.
             */
            public void setPhone(String phone) {
                this.phone = phone;
            }
            public String getPhone() {
                return phone;
            }

            public void setId(String id) {
                this.id = id;
            }
            public void setName(String name) {
                this.name = name;
            }
            public void setPrice(double price) {
                this.price = price;
            }
            /**
             * stage is a boxed Short, so it can be null. Assigning getStage() to a short or int
             * unboxes it and throws NullPointerException when it is null.
             */
            public void setStage(Short stage) {
                this.stage = stage;
            }
            public void setStageName(String stageName) {
                this.stageName = stageName;
            }
            public void setBase(String base) {
                this.base = base;
            }
            public void setAdvantage(String advantage) {
                this.advantage = advantage;
            }
            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }
            public void setSignupCount(int signupCount) {
                this.signupCount = signupCount;
            }
            public void setSaleCount(int saleCount) {
                this.saleCount = saleCount;
            }
            public void setIncome(double income) {
                this.income = income;
            }
            /**
             * status is also a boxed Short and may be null, unlike the primitive int status of
             * GroupCourse. Compare it with equals, or check for null before unboxing.
             */
            public void setStatus(Short status) {
                this.status = status;
            }
            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }
            public void setCreatedTime(String createdTime) {
                this.createdTime = createdTime;
            }
            public void setModifiedTime(String modifiedTime) {
                this.modifiedTime = modifiedTime;
            }
            /**
             * courseList is the same list getChilds returns, so setting it defines this package's
             * children.
             */
            public void setCourseList(List<GroupCourse> courseList) {
                this.courseList = courseList;
            }

            public String getId() {
                return id;
            }
            public String getName() {
                return name;
            }
            public double getPrice() {
                return price;
            }
            public Short getStage() {
                return stage;
            }
            public String getStageName() {
                return stageName;
            }
            public String getBase() {
                return base;
            }
            public String getAdvantage() {
                return advantage;
            }
            public String getCoverUrl() {
                return coverUrl;
            }
            public int getSignupCount() {
                return signupCount;
            }
            public int getSaleCount() {
                return saleCount;
            }
            public double getIncome() {
                return income;
            }
            public Short getStatus() {
                return status;
            }
            public String getStatusName() {
                return statusName;
            }
            public String getCreatedTime() {
                return createdTime;
            }
            public String getModifiedTime() {
                return modifiedTime;
            }
            public List<GroupCourse> getCourseList() {
                return courseList;
            }


            /**
             * Returns courseList as a raw List of children, or null if no courses were set.
             */
            @Override
            public List getChilds() {
                return courseList;
            }

            /**
             * Level 0 marks the package as the tree root. GroupCourse reports 1 and
             * GroupCoursePaper reports 2.
             */
            @Override
            public int getLevel() {
                return 0;
            }

            /**
             * One course within a package, linked by packageId and ordered by position. It is a
             * level-1 node whose children are its papers.
             */
            public static class GroupCourse extends TreeItem implements Serializable{
                //课list主键ID
                private String id;
                //课程包ID
                private String packageId;
                //上课老师ID
                private String groupUserId;
                //上课老师名称
                private String groupUserName;
                //课名称
                private String title;
                //课状态
                private int status;
                /**
                 * statusName is not derived from status; both are set separately.
                 */
                private String statusName;
                //已上学生
                private int studentNumber;
                //课封面
                private String coverUrl;
                //描述
                private String description;
                //上课日期
                private String beginTime;
                //时长
                private int duration;
                //实际时长
                private int realDuration;
                /**
                 * liveUrl is stored as given, with no URL check.
                 */
                private String liveUrl;
                //试卷集合
                private List<GroupCoursePaper> paperList;

                /**
                 * 上课顺序
                 * */
                private int position;

                public void setLiveUrl(String liveUrl) {
                    this.liveUrl = liveUrl;
                }

                public String getLiveUrl() {
                    return liveUrl;
                }

                /**
                 * position holds the lesson order, but the course list is not sorted by it in this
                 * class.
                 */
                public void setPosition(int position) {
                    this.position = position;
                }

                public int getPosition() {
                    return position;
                }

                /**
                 * paperList is also what getChilds returns, so it defines this course's children;
                 * null means it has none.
                 */
                public void setPaperList(List<GroupCoursePaper> paperList) {
                    this.paperList = paperList;
                }

                public List<GroupCoursePaper> getPaperList() {
                    return paperList;
                }

                /**
                 * Declared without static, so this is an inner class. Every GroupCoursePaper
                 * belongs to an enclosing GroupCourse instance and can only be created through
                 * one, as in course.new GroupCoursePaper(). Serializing a paper also serializes
                 * that enclosing course.
                 */
                public class GroupCoursePaper extends TreeItem implements Serializable{
                    //课卷主键ID
                    private String id;
                    //课卷名称
                    private String name;
                    /**
                     * paperId is kept separate from id. The two are independent strings and
                     * neither is derived from the other.
                     */
                    private String paperId;
                    private String startTime;
                    private String url;
                    /**
                     * isEnable and isTested are primitive booleans, so both default to false until
                     * set.
                     */
                    private boolean isEnable;
                    private boolean isTested;

                    /**
                     * The property name tested maps to the field isTested.
                     */
                    public void setTested(boolean tested) {
                        isTested = tested;
                    }
                    /**
                     * score is held as a String rather than a number. Any arithmetic needs
                     * parsing, and a missing score is null rather than 0.
                     */
                    private String score;
                    public void setScore(String score) {
                        this.score = score;
                    }
                    /**
                     * The property name enable maps to the field isEnable.
                     */
                    public void setEnable(boolean enable) {
                        this.isEnable = enable;
                    }
                    public boolean isTested() {
                        return isTested;
                    }
                    public String getScore() {
                        return score;
                    }
                    public boolean isEnable() {
                        return isEnable;
                    }

                    public void setStartTime(String startTime) {
                        this.startTime = startTime;
                    }
                    public String getStartTime() {
                        return startTime;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }
                    public void setName(String name) {
                        this.name = name;
                    }
                    public void setUrl(String url) {
                        this.url = url;
                    }
                    public void setPaperId(String paperId) {
                        this.paperId = paperId;
                    }
                    public String getId() {
                        return id;
                    }
                    public String getName() {
                        return name;
                    }
                    public String getUrl() {
                        return url;
                    }
                    public String getPaperId() {
                        return paperId;
                    }

                    /**
                     * A paper is always a leaf; null means it has no children.
                     */
                    @Override
                    public List getChilds() {
                        return null;
                    }

                    /**
                     * Level 2 is the deepest node in this tree, one below the course's level 1.
                     */
                    @Override
                    public int getLevel() {
                        return 2;
                    }
                }

                public void setStatusName(String statusName) {
                    this.statusName = statusName;
                }

                public String getStatusName() {
                    return statusName;
                }

                public void setId(String id) {
                    this.id = id;
                }
                public void setPackageId(String packageId) {
                    this.packageId = packageId;
                }
                public void setGroupUserId(String groupUserId) {
                    this.groupUserId = groupUserId;
                }
                public void setGroupUserName(String groupUserName) {
                    this.groupUserName = groupUserName;
                }
                public void setTitle(String title) {
                    this.title = title;
                }
                public void setStatus(int status) {
                    this.status = status;
                }
                public void setStudentNumber(int studentNumber) {
                    this.studentNumber = studentNumber;
                }
                public void setCoverUrl(String coverUrl) {
                    this.coverUrl = coverUrl;
                }
                public void setDescription(String description) {
                    this.description = description;
                }
                public void setBeginTime(String beginTime) {
                    this.beginTime = beginTime;
                }
                public void setDuration(int duration) {
                    this.duration = duration;
                }
                public void setRealDuration(int realDuration) {
                    this.realDuration = realDuration;
                }
                /**
                 * classId, token, teacherCode and studentCode are declared at the end of the
                 * class. Java resolves them in these method bodies regardless of where they are
                 * declared.
                 */
                public void setClassId(String classId) {
                    this.classId = classId;
                }
                /**
                 * token is stored and returned exactly as given; nothing here checks or refreshes
                 * it.
                 */
                public void setToken(String token) {
                    this.token = token;
                }
                public void setTeacherCode(String teacherCode) {
                    this.teacherCode = teacherCode;
                }
                public void setStudentCode(String studentCode) {
                    this.studentCode = studentCode;
                }
                public void setCreatedTime(String createdTime) {
                    this.createdTime = createdTime;
                }
                public void setModifiedTime(String modifiedTime) {
                    this.modifiedTime = modifiedTime;
                }
                public String getId() {
                    return id;
                }
                public String getPackageId() {
                    return packageId;
                }
                public String getGroupUserId() {
                    return groupUserId;
                }
                public String getGroupUserName() {
                    return groupUserName;
                }
                public String getTitle() {
                    return title;
                }
                public int getStatus() {
                    return status;
                }
                public int getStudentNumber() {
                    return studentNumber;
                }
                public String getCoverUrl() {
                    return coverUrl;
                }
                public String getDescription() {
                    return description;
                }
                public String getBeginTime() {
                    return beginTime;
                }
                public int getDuration() {
                    return duration;
                }
                public int getRealDuration() {
                    return realDuration;
                }
                public String getClassId() {
                    return classId;
                }
                public String getToken() {
                    return token;
                }
                public String getTeacherCode() {
                    return teacherCode;
                }
                public String getStudentCode() {
                    return studentCode;
                }
                public String getCreatedTime() {
                    return createdTime;
                }
                public String getModifiedTime() {
                    return modifiedTime;
                }

                //百家云系统需要内容
                private String classId;//上课标识
                private String token;//token
                /**
                 * teacherCode and studentCode are independent fields. Neither is derived from the
                 * other or from classId.
                 */
                private String teacherCode;//老师端code
                private String studentCode;//学生端code
                //创建时间
                private String createdTime;
                //修改时间
                private String modifiedTime;

                /**
                 * Returns paperList as this course's children, or null when none were set, which
                 * matches what a leaf paper returns.
                 */
                @Override
                public List getChilds() {
                    return paperList;
                }

                /**
                 * Level 1 places courses between the package at 0 and the papers at 2.
                 */
                @Override
                public int getLevel() {
                    return 1;
                }

            }
        }
    }
}
