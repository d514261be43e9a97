/*
 * Holds a list of course packages for a class. Each package carries single-sale and group-sale
 * pricing, counts, status, teacher details and a list of lesson outlines. Both nested classes
 * extend TreeItem and form a two-level tree. A package reports level 0 and returns its outline
 * list as its children, while each outline reports level 1 and returns no children. Every other
 * method only stores or returns a field unchanged, so prices, counts and times come back exactly
 * as they were supplied.
 */
package com.selmelin.student.data.module;

import com.lib.common.tree.vo.TreeItem;

import java.io.Serializable;
import java.util.List;

/**
 * @desc 某班课程包
 */
public class GbCoursePackageBean {
    /**
     * Null until setData is called. getData hands back this same list object, so changes made
     * through it are seen by the bean.
     */
    private List<GbCoursePackage> data;
    public void setData(List<GbCoursePackage> data) {
        this.data = data;
    }
    public List<GbCoursePackage> getData() {
        return data;
    }

    /**
     * One course package and the root level of the two-level tree, with its GbCourseOutline
     * entries as children. It is Serializable, so the list it holds and that list's elements must
     * be serializable too; the outline class already is.
     */
    public static class GbCoursePackage extends TreeItem implements Serializable{
        //课程包ID
        private String id;
        //课程包名称
        private String name;
        //科目
        private int subject;
        //科目名称
        private String subjectName;
        //学段
        private int stage;
        //学段名称
        private String stageName;
        //课程基础
        private String base;
        //课程优势
        private String advantage;
        //封面
        private String coverUrl;
        //课程包描述
        private String description;
        //单独售卖时的售价
        private double singlePrice;
        //单独售卖时的VIP售价
        private double singleVipPrice;
        //单独售卖时的开课数
        private int singleOpenCount;
        //单独售卖时的已售数
        private int singleSaleCount;
        //单独售卖时的开讲时间
        private String singleClassTime;
        //组团购买时的售价
        private double groupPrice;
        //组团购买时的VIP售价
        private double groupVipPrice;
        //组团购买时的开课数
        private int groupOpenCount;
        //组团购买时的已售数
        private int groupSaleCount;
        //组团购买时的开讲时间
        private String groupClassTime;
        //教学时长
        private int teachDuration;
        //收益
        private double income;
        //课程包状态
        private int status;
        //课程包状态名称
        private String statusName;
        //关闭时间
        private String closeTime;
        /**
         * 关闭天数
         * */
        private int closeDay;
        /**
         * 课程包金额
         * 购买价格
         */
        private double amount;
        /**
         * 教师标签
         *
         * */
        private String teacherTags;
        /**
         * 课程包订单状态
         * */
        private int orderStatus;
        //创建时间
        private String createdTime;
        //修改时间
        private String modifiedTime;

        //课程包下的某班课程列表
        private List<GbCourseOutline> gbCourseOutlineList;

        //是否已报名
        private boolean isSignup;

        //老师信息
        private String teacherId;
        private String teacherName;
        private String teacherPhone;
        private String teacherAvatar;

        /**
         * Per the field comments, status and statusName describe the package itself and
         * orderStatus describes an order for it. No code here keeps the two consistent.
         */
        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        /**
         * Single-sale and group-sale values come in parallel sets: price, VIP price, open count,
         * sale count and class time. Nothing here checks that a VIP price is below the regular
         * price or that a sale count stays within an open count.
         */
        public void setSingleVipPrice(double singleVipPrice) {
            this.singleVipPrice = singleVipPrice;
        }
        public double getSingleVipPrice() {
            return singleVipPrice;
        }

        /**
         * amount is held apart from singlePrice and groupPrice, and no method derives one from the
         * others. getAmount returns whatever was last set, or 0.0 if nothing was.
         */
        public void setAmount(double amount) {
            this.amount = amount;
        }
        public double getAmount() {
            return amount;
        }

        public void setTeachDuration(int teachDuration) {
            this.teachDuration = teachDuration;
        }
        public void setTeacherTags(String teacherTags) {
            this.teacherTags = teacherTags;
        }
        public int getTeachDuration() {
            return teachDuration;
        }
        public String getTeacherTags() {
            return teacherTags;
        }

        public void setGroupVipPrice(double groupVipPrice) {
            this.groupVipPrice = groupVipPrice;
        }
        public double getGroupVipPrice() {
            return groupVipPrice;
        }

        /**
         * closeDay is a day count and closeTime is a text value. They are set independently, so
         * neither should be assumed to be computed from the other.
         */
        public void setCloseDay(int closeDay) {
            this.closeDay = closeDay;
        }
        public int getCloseDay() {
            return closeDay;
        }

        public void setId(String id) {
            this.id = id;
        }
        public void setName(String name) {
            this.name = name;
        }
        public void setSubject(int subject) {
            this.subject = subject;
        }
        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }
        public void setStage(int stage) {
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
        public void setDescription(String description) {
            this.description = description;
        }
        public void setSinglePrice(double singlePrice) {
            this.singlePrice = singlePrice;
        }
        public void setSingleOpenCount(int singleOpenCount) {
            this.singleOpenCount = singleOpenCount;
        }
        public void setSingleSaleCount(int singleSaleCount) {
            this.singleSaleCount = singleSaleCount;
        }
        public void setSingleClassTime(String singleClassTime) {
            this.singleClassTime = singleClassTime;
        }
        public void setGroupPrice(double groupPrice) {
            this.groupPrice = groupPrice;
        }
        public void setGroupOpenCount(int groupOpenCount) {
            this.groupOpenCount = groupOpenCount;
        }
        public void setGroupSaleCount(int groupSaleCount) {
            this.groupSaleCount = groupSaleCount;
        }
        public void setGroupClassTime(String groupClassTime) {
            this.groupClassTime = groupClassTime;
        }
        public void setIncome(double income) {
            this.income = income;
        }
        public void setStatus(int status) {
            this.status = status;
        }
        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }
        public void setCloseTime(String closeTime) {
            this.closeTime = closeTime;
        }
        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }
        public void setModifiedTime(String modifiedTime) {
            this.modifiedTime = modifiedTime;
        }
        /**
         * The list stored here is also what getChilds returns, so replacing or editing it changes
         * the tree children of this package.
         */
        public void setGbCourseOutlineList(List<GbCourseOutline> gbCourseOutlineList) {
            this.gbCourseOutlineList = gbCourseOutlineList;
        }
        /**
         * The accessor pair uses the property name signup while the field is isSignup. Both read
         * and write the same boolean, which defaults to false.
         */
        public void setSignup(boolean signup) {
            isSignup = signup;
        }
        public void setTeacherId(String teacherId) {
            this.teacherId = teacherId;
        }
        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }
        public void setTeacherPhone(String teacherPhone) {
            this.teacherPhone = teacherPhone;
        }
        public void setTeacherAvatar(String teacherAvatar) {
            this.teacherAvatar = teacherAvatar;
        }

        public String getId() {
            return id;
        }
        public String getName() {
            return name;
        }
        public int getSubject() {
            return subject;
        }
        public String getSubjectName() {
            return subjectName;
        }
        public int getStage() {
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
        public String getDescription() {
            return description;
        }
        public double getSinglePrice() {
            return singlePrice;
        }
        public int getSingleOpenCount() {
            return singleOpenCount;
        }
        public int getSingleSaleCount() {
            return singleSaleCount;
        }
        public String getSingleClassTime() {
            return singleClassTime;
        }
        public double getGroupPrice() {
            return groupPrice;
        }
        public int getGroupOpenCount() {
            return groupOpenCount;
        }
        public int getGroupSaleCount() {
            return groupSaleCount;
        }
        public String getGroupClassTime() {
            return groupClassTime;
        }
        public double getIncome() {
            return income;
        }
        public int getStatus() {
            return status;
        }
        public String getStatusName() {
            return statusName;
        }
        public String getCloseTime() {
            return closeTime;
        }
        public String getCreatedTime() {
            return createdTime;
        }
        public String getModifiedTime() {
            return modifiedTime;
        }
        /**
         * Returns the stored list itself, or null if none was set.
         */
        public List<GbCourseOutline> getGbCourseOutlineList() {
            return gbCourseOutlineList;
        }
        public boolean isSignup() {
            return isSignup;
        }
        public String getTeacherId() {
            return teacherId;
        }
        public String getTeacherName() {
            return teacherName;
        }
        public String getTeacherPhone() {
            return teacherPhone;
        }
        public String getTeacherAvatar() {
            return teacherAvatar;
        }


        /**
         * Hands the outline list to the tree as this node's children, typed as a raw List. When
         * gbCourseOutlineList was never set this returns null, the same value a leaf outline
         * returns.
         */
        @Override
        public List getChilds() {
            return gbCourseOutlineList;
        }

        /**
         * The constant 0 marks a package as the top of the tree. Outlines report 1, so the levels
         * only line up when outlines sit under a package.
         */
        @Override
        public int getLevel() {
            return 0;
        }


        /**
         * One lesson inside a package, linked back through packageId and ordered by position. As a
         * TreeItem it is always a leaf at level 1.
         */
        public static class GbCourseOutline extends TreeItem implements Serializable{
            //课list主键ID
            private String id;
            //课程包ID
            private String packageId;
            //课名称
            private String title;
            //上课顺序
            private int position;
            //上课日期
            private String startTime;
            //时长
            private int duration;
            //状态
            private int status;

            /**
             * classId and studentCode have no default, so they stay null unless set.
             */
            private String classId;
            private String studentCode;

            public void setClassId(String classId) {
                this.classId = classId;
            }
            public void setStudentCode(String studentCode) {
                this.studentCode = studentCode;
            }
            public String getClassId() {
                return classId;
            }
            public String getStudentCode() {
                return studentCode;
            }

            public void setStatus(int status) {
                this.status = status;
            }
            public int getStatus() {
                return status;
            }


            public void setDuration(int duration) {
                this.duration = duration;
            }
            public int getDuration() {
                return duration;
            }
            /**
             * position holds the lesson order, but nothing here sorts by it. The order in
             * gbCourseOutlineList is whatever the supplier gave.
             */
            public void setPosition(int position) {
                this.position = position;
            }
            public int getPosition() {
                return position;
            }
            /**
             * startTime, like the package's time fields, is a plain string, so this class does no
             * date parsing or format check.
             */
            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }
            public String getStartTime() {
                return startTime;
            }
            public void setId(String id) {
                this.id = id;
            }
            public void setPackageId(String packageId) {
                this.packageId = packageId;
            }
            public void setTitle(String title) {
                this.title = title;
            }
            public String getId() {
                return id;
            }
            public String getPackageId() {
                return packageId;
            }
            public String getTitle() {
                return title;
            }
            /**
             * Returns null rather than an empty list to mean no children, so code walking the tree
             * must check for null.
             */
            @Override
            public List getChilds() {
                return null;
            }

            /**
             * Level 1 sits one below the package's level 0.
             */
            @Override
            public int getLevel() {
                return 1;
            }
        }

    }
}
