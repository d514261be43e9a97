/*
 * Holds a nested record: an outer result with an int code, a text message and one DataBean, which
 * carries a teacher's profile fields and one TeacherAuthBean. Every class here is a plain mutable
 * holder. Each setter stores its argument as given and each getter returns what was stored, with
 * no validation, conversion or cross-field logic. Reference fields stay null and int fields stay 0
 * until set, so a reader cannot tell an unset int from one set to zero.
 */
package com.selmelin.student.data.module;

public class TeacherInfoBean {

    /**
     * code and msg are stored independently of data; nothing here ties a code value to whether
     * data is present, so callers must null-check getData() themselves.
     */
    private int code;
    private String msg;
    /**
     * The single nested record; null until setData is called, and setData(null) is accepted and
     * clears it.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    /**
     * Any int is accepted, including negatives; no value is treated specially by this class.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the reference without copying, so later changes to the passed DataBean also show
     * through getData().
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer instance; one DataBean may be attached
     * to several TeacherInfoBean objects, and they then share the same state.
     */
    public static class DataBean {

        /**
         * Typed as Object, unlike the String userId in TeacherAuthBean; the two are stored
         * separately and nothing keeps them equal.
         */
        private Object userId;
        private String nikeName;
        /**
         * Independent of the realName field inside TeacherAuthBean; setting one does not change
         * the other.
         */
        private Object realName;
        /**
         * Plain int defaulting to 0; this class defines no meaning for its values and stores any
         * int as given.
         */
        private int sex;
        /**
         * shortVideoUrl and the other Object-typed fields accept any value, including null, and
         * return it uncast; a caller needing a String or number must test with instanceof first,
         * since a direct cast of a different type throws ClassCastException.
         */
        private Object shortVideoUrl;
        private int userType;
        private String phoneNo;
        private String headImgUrl;
        /**
         * Stored and returned exactly as set; this class does no hashing or comparison and never
         * combines it with saltNo.
         */
        private String userPass;
        private String saltNo;
        private Object wechatNo;
        private Object bindWechat;
        /**
         * nationalityId through teachAge are ints with no range checks, so negative or
         * out-of-range values are kept as given.
         */
        private int nationalityId;
        private int onlineStatus;
        private int answerStatus;
        private int teachAge;
        /**
         * schoolId, provinceId, cityId and countyId are Object, while province and city further
         * down are String; the id and name fields are set separately and are not derived from each
         * other.
         */
        private Object schoolId;
        private Object provinceId;
        private Object cityId;
        private Object countyId;
        private Object birthday;
        private int teacherType;
        private Object teachGreadId;
        /**
         * teachSubject is a String and subjectName is a separate String; neither is filled in from
         * the other here.
         */
        private String teachSubject;
        private Object teachSubjecAux;
        /**
         * stageId and stageValue are unrelated Strings at this level; setting one leaves the other
         * unchanged.
         */
        private String stageId;
        private String userSignature;
        /**
         * The class does not implement Comparable, so ordering records by sort needs an external
         * Comparator, such as Comparator.comparingInt(DataBean::getSort).
         */
        private int sort;
        /**
         * No method here reads delStatus; a record is stored and returned the same way whatever
         * this value is.
         */
        private int delStatus;
        private String regIp;
        private Object creatBy;
        /**
         * creatTime and modifyTime are free text; nothing parses them or checks that modifyTime is
         * not earlier than creatTime.
         */
        private String creatTime;
        private String modifyBy;
        private String modifyTime;
        private int signStatus;
        /**
         * userNumber and teacherIntro are Object, so a number or text value set here comes back
         * with its runtime type unchanged.
         */
        private Object userNumber;
        private Object teacherIntro;
        private String province;
        private String city;
        /**
         * county is Object while province and city are String, so a caller reading all three as
         * text must convert county separately.
         */
        private Object county;
        private String countryName;
        private Object schoolName;
        private String stageValue;
        /**
         * A whole-number int, so any fractional amount must be scaled by the caller, and int
         * arithmetic on it wraps silently past 2147483647.
         */
        private int balance;
        /**
         * nameAuth and dataAuth here are Object, but the same-named fields in TeacherAuthBean are
         * int; the two sets are stored separately and can disagree.
         */
        private Object nameAuth;
        private Object dataAuth;
        /**
         * evaluate and videoLength are ints defaulting to 0, so a zero cannot be told apart from a
         * value never set.
         */
        private int evaluate;
        private int videoLength;
        private String subjectName;
        /**
         * Kept as text, unlike int balance, so numeric comparison needs parsing: compared as
         * strings, "10" sorts before "9.5" because '1' precedes '9'.
         */
        private String price;
        private Object stageRemark;
        /**
         * An int distinct from userType and teacherType; the three are set independently and
         * nothing here relates them.
         */
        private int type;
        /**
         * Null until setTeacherAuth is called, so chaining getTeacherAuth().getNameAuth() throws
         * NullPointerException when it is absent.
         */
        private TeacherAuthBean teacherAuth;

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public String getNikeName() {
            return nikeName;
        }

        public void setNikeName(String nikeName) {
            this.nikeName = nikeName;
        }

        public Object getRealName() {
            return realName;
        }

        public void setRealName(Object realName) {
            this.realName = realName;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public Object getShortVideoUrl() {
            return shortVideoUrl;
        }

        public void setShortVideoUrl(Object shortVideoUrl) {
            this.shortVideoUrl = shortVideoUrl;
        }

        public int getUserType() {
            return userType;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public String getUserPass() {
            return userPass;
        }

        public void setUserPass(String userPass) {
            this.userPass = userPass;
        }

        public String getSaltNo() {
            return saltNo;
        }

        public void setSaltNo(String saltNo) {
            this.saltNo = saltNo;
        }

        public Object getWechatNo() {
            return wechatNo;
        }

        public void setWechatNo(Object wechatNo) {
            this.wechatNo = wechatNo;
        }

        public Object getBindWechat() {
            return bindWechat;
        }

        public void setBindWechat(Object bindWechat) {
            this.bindWechat = bindWechat;
        }

        public int getNationalityId() {
            return nationalityId;
        }

        public void setNationalityId(int nationalityId) {
            this.nationalityId = nationalityId;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public int getAnswerStatus() {
            return answerStatus;
        }

        public void setAnswerStatus(int answerStatus) {
            this.answerStatus = answerStatus;
        }

        public int getTeachAge() {
            return teachAge;
        }

        public void setTeachAge(int teachAge) {
            this.teachAge = teachAge;
        }

        public Object getSchoolId() {
            return schoolId;
        }

        public void setSchoolId(Object schoolId) {
            this.schoolId = schoolId;
        }

        public Object getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(Object provinceId) {
            this.provinceId = provinceId;
        }

        public Object getCityId() {
            return cityId;
        }

        public void setCityId(Object cityId) {
            this.cityId = cityId;
        }

        public Object getCountyId() {
            return countyId;
        }

        public void setCountyId(Object countyId) {
            this.countyId = countyId;
        }

        public Object getBirthday() {
            return birthday;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public int getTeacherType() {
            return teacherType;
        }

        public void setTeacherType(int teacherType) {
            this.teacherType = teacherType;
        }

        public Object getTeachGreadId() {
            return teachGreadId;
        }

        public void setTeachGreadId(Object teachGreadId) {
            this.teachGreadId = teachGreadId;
        }

        public String getTeachSubject() {
            return teachSubject;
        }

        public void setTeachSubject(String teachSubject) {
            this.teachSubject = teachSubject;
        }

        public Object getTeachSubjecAux() {
            return teachSubjecAux;
        }

        public void setTeachSubjecAux(Object teachSubjecAux) {
            this.teachSubjecAux = teachSubjecAux;
        }

        public String getStageId() {
            return stageId;
        }

        public void setStageId(String stageId) {
            this.stageId = stageId;
        }

        public String getUserSignature() {
            return userSignature;
        }

        public void setUserSignature(String userSignature) {
            this.userSignature = userSignature;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getDelStatus() {
            return delStatus;
        }

        public void setDelStatus(int delStatus) {
            this.delStatus = delStatus;
        }

        public String getRegIp() {
            return regIp;
        }

        public void setRegIp(String regIp) {
            this.regIp = regIp;
        }

        public Object getCreatBy() {
            return creatBy;
        }

        public void setCreatBy(Object creatBy) {
            this.creatBy = creatBy;
        }

        public String getCreatTime() {
            return creatTime;
        }

        public void setCreatTime(String creatTime) {
            this.creatTime = creatTime;
        }

        public String getModifyBy() {
            return modifyBy;
        }

        public void setModifyBy(String modifyBy) {
            this.modifyBy = modifyBy;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public int getSignStatus() {
            return signStatus;
        }

        public void setSignStatus(int signStatus) {
            this.signStatus = signStatus;
        }

        public Object getUserNumber() {
            return userNumber;
        }

        public void setUserNumber(Object userNumber) {
            this.userNumber = userNumber;
        }

        public Object getTeacherIntro() {
            return teacherIntro;
        }

        public void setTeacherIntro(Object teacherIntro) {
            this.teacherIntro = teacherIntro;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public Object getCounty() {
            return county;
        }

        public void setCounty(Object county) {
            this.county = county;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public Object getSchoolName() {
            return schoolName;
        }

        public void setSchoolName(Object schoolName) {
            this.schoolName = schoolName;
        }

        public String getStageValue() {
            return stageValue;
        }

        public void setStageValue(String stageValue) {
            this.stageValue = stageValue;
        }

        public int getBalance() {
            return balance;
        }

        public void setBalance(int balance) {
            this.balance = balance;
        }

        public Object getNameAuth() {
            return nameAuth;
        }

        public void setNameAuth(Object nameAuth) {
            this.nameAuth = nameAuth;
        }

        public Object getDataAuth() {
            return dataAuth;
        }

        public void setDataAuth(Object dataAuth) {
            this.dataAuth = dataAuth;
        }

        public int getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(int evaluate) {
            this.evaluate = evaluate;
        }

        public int getVideoLength() {
            return videoLength;
        }

        public void setVideoLength(int videoLength) {
            this.videoLength = videoLength;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public Object getStageRemark() {
            return stageRemark;
        }

        public void setStageRemark(Object stageRemark) {
            this.stageRemark = stageRemark;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public TeacherAuthBean getTeacherAuth() {
            return teacherAuth;
        }

        /**
         * Passing null detaches the auth record; getTeacherAuth() then returns null.
         */
        public void setTeacherAuth(TeacherAuthBean teacherAuth) {
            this.teacherAuth = teacherAuth;
        }

        /**
         * Static nested inside DataBean, so it is created directly as new
         * TeacherInfoBean.DataBean.TeacherAuthBean() and can exist without any DataBean.
         */
        public static class TeacherAuthBean {

            /**
             * id and userId are Strings here; nothing checks that userId matches the userId of the
             * DataBean that holds this record.
             */
            private String id;
            private String userId;
            private Object realName;
            /**
             * idcardType is an int defaulting to 0 while idcardNo is Object, so the number is
             * returned with whatever runtime type was stored.
             */
            private int idcardType;
            private Object idcardNo;
            /**
             * The idcardImg, qualImg and schoolCert fields are all Object and independent of one
             * another; nothing requires them to be set together.
             */
            private Object idcardImgFace;
            private Object idcardImgBack;
            private Object idcardImgHead;
            private Object qualNo;
            private Object qualImgFace;
            private Object qualImgInner;
            private Object qualImgInnerTw;
            private Object schoolCert;
            private Object schoolCertFace;
            private Object schoolCertInner;
            private Object gradeImg;
            /**
             * int flags defaulting to 0; any int is stored, and they are not copied to or from the
             * Object nameAuth and dataAuth on DataBean.
             */
            private int nameAuth;
            private int dataAuth;
            /**
             * Both dates are free text with no parsing, so authModifyDate is not checked to be
             * later than authDate.
             */
            private String authDate;
            private String authModifyDate;
            private Object opUser;
            /**
             * A plain int with no link to nameAuth or dataAuth; setting it changes no other field.
             */
            private int authFlag;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public Object getRealName() {
                return realName;
            }

            public void setRealName(Object realName) {
                this.realName = realName;
            }

            public int getIdcardType() {
                return idcardType;
            }

            public void setIdcardType(int idcardType) {
                this.idcardType = idcardType;
            }

            public Object getIdcardNo() {
                return idcardNo;
            }

            public void setIdcardNo(Object idcardNo) {
                this.idcardNo = idcardNo;
            }

            public Object getIdcardImgFace() {
                return idcardImgFace;
            }

            public void setIdcardImgFace(Object idcardImgFace) {
                this.idcardImgFace = idcardImgFace;
            }

            public Object getIdcardImgBack() {
                return idcardImgBack;
            }

            public void setIdcardImgBack(Object idcardImgBack) {
                this.idcardImgBack = idcardImgBack;
            }

            public Object getIdcardImgHead() {
                return idcardImgHead;
            }

            public void setIdcardImgHead(Object idcardImgHead) {
                this.idcardImgHead = idcardImgHead;
            }

            public Object getQualNo() {
                return qualNo;
            }

            public void setQualNo(Object qualNo) {
                this.qualNo = qualNo;
            }

            public Object getQualImgFace() {
                return qualImgFace;
            }

            public void setQualImgFace(Object qualImgFace) {
                this.qualImgFace = qualImgFace;
            }

            public Object getQualImgInner() {
                return qualImgInner;
            }

            public void setQualImgInner(Object qualImgInner) {
                this.qualImgInner = qualImgInner;
            }

            public Object getQualImgInnerTw() {
                return qualImgInnerTw;
            }

            public void setQualImgInnerTw(Object qualImgInnerTw) {
                this.qualImgInnerTw = qualImgInnerTw;
            }

            public Object getSchoolCert() {
                return schoolCert;
            }

            public void setSchoolCert(Object schoolCert) {
                this.schoolCert = schoolCert;
            }

            public Object getSchoolCertFace() {
                return schoolCertFace;
            }

            public void setSchoolCertFace(Object schoolCertFace) {
                this.schoolCertFace = schoolCertFace;
            }

            public Object getSchoolCertInner() {
                return schoolCertInner;
            }

            public void setSchoolCertInner(Object schoolCertInner) {
                this.schoolCertInner = schoolCertInner;
            }

            public Object getGradeImg() {
                return gradeImg;
            }

            public void setGradeImg(Object gradeImg) {
                this.gradeImg = gradeImg;
            }

            public int getNameAuth() {
                return nameAuth;
            }

            public void setNameAuth(int nameAuth) {
                this.nameAuth = nameAuth;
            }

            public int getDataAuth() {
                return dataAuth;
            }

            public void setDataAuth(int dataAuth) {
                this.dataAuth = dataAuth;
            }

            public String getAuthDate() {
                return authDate;
            }

            public void setAuthDate(String authDate) {
                this.authDate = authDate;
            }

            public String getAuthModifyDate() {
                return authModifyDate;
            }

            public void setAuthModifyDate(String authModifyDate) {
                this.authModifyDate = authModifyDate;
            }

            public Object getOpUser() {
                return opUser;
            }

            public void setOpUser(Object opUser) {
                this.opUser = opUser;
            }

            public int getAuthFlag() {
                return authFlag;
            }

            public void setAuthFlag(int authFlag) {
                this.authFlag = authFlag;
            }
        }
    }
}
