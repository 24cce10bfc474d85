/*
 * Holds a two-level record: the outer object carries a String status, a String message and one
 * nested DataBean, and the DataBean carries a flat set of account and report fields. Every field
 * is private and is reached only through a plain getter and setter pair that stores or returns the
 * value with no check or conversion. Most DataBean fields are typed Object, so they accept any
 * value and readers must test and cast what they get back. Both classes implement Serializable, so
 * an outer object and the DataBean it holds can be written out together by Java serialization.
 */
package com.talvofen.reporttool.bean;

import java.io.Serializable;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one, and all three
 * fields start as null until their setters are called.
 */
public class LoginEntity implements Serializable{

    /**
     * This String status is separate from the int status inside DataBean, and setting one does not
     * change the other.
     */
    private String status;
    private String message;
    /**
     * Java serialization of the outer object also writes this nested object, so it only succeeds
     * because DataBean is Serializable too.
     */
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the same DataBean instance that is stored here, so changes made through it show up
     * in this object. It returns null if setData was never called.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as passed, with no copy, and passing null clears the nested record.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it holds no reference to an enclosing LoginEntity and can be
     * created, filled and serialized on its own. Its implicit no-argument constructor leaves
     * reference fields null and numeric fields 0.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String account;
        private String accountType;
        /**
         * This field and the other Object-typed fields keep whatever object is assigned. If a
         * stored value's class is not Serializable, serializing the record throws
         * NotSerializableException.
         */
        private Object name;
        private Object sex;
        private Object idCard;
        private String phone;
        private String email;
        private Object county;
        private Object province;
        private Object city;
        private String country;
        private Object address;
        private Object nation;
        /**
         * A primitive long, so it reads 0 when never set rather than null.
         */
        private long regTime;
        /**
         * A primitive int, so an unset value and an explicit 0 both read back as 0.
         */
        private int userStatus;
        private Object totalScore;
        private Object organization;
        private Object regReason;
        private Object rankingFlag;
        private Object lockTime;
        private Object password;
        private Object scope;
        private Object beginTime;
        private Object endTime;
        private Object pageIndex;
        private Object count;
        private Object verifyCode;
        /**
         * An int, unlike the String status on the outer class. It defaults to 0.
         */
        private int status;
        private Object attributeTable;
        private Object attributeValueStr;
        private Object attributeKey;
        private Object normalId;
        private Object reportId;
        private Object infoSource;
        private Object infoDescribe;
        private Object state;
        private Object reportNo;
        private Object score;
        private Object scoreUserId;
        private Object scoreTime;
        private Object reportType;
        private Object refuseMessage;
        private Object userId;
        private Object userImageUrl;
        private Object supervisorUserStatus;
        private Object createDate;
        /**
         * Defaults to 0, and the setter takes any int, including negative values, unchanged.
         */
        private int errorNum;
        private Object birthStr;
        private Object regSource;
        private Object workUnit;
        private Object school;
        private Object birth;
        private Object political;
        private Object telephone;
        private Object qqNum;
        private Object zipCode;
        private Object professional;
        private Object position;
        private Object interestedField;
        private Object offenWebsite;
        private Object reportView;
        private Object nativePlace;
        private Object wechatNo;
        private Object blackCount;
        private Object timeStr;
        private Object isQuestion;
        /**
         * Held as an int rather than a boolean, so any int value passed to the setter is kept as
         * given, and the default is 0.
         */
        private int isWangXin;
        private Object directReport;
        private Object reportSum;
        private Object noHandleSum;
        private Object handleSum;
        private Object sumScore;
        private Object keyWord;
        private Object order;
        private Object url;
        private Object uploadTime;

        /**
         * Returns null until setId is called.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        /**
         * Returns the stored Object as is. A caller expecting text must check the runtime type
         * before casting, or risk ClassCastException.
         */
        public Object getName() {
            return name;
        }

        public void setName(Object name) {
            this.name = name;
        }

        public Object getSex() {
            return sex;
        }

        public void setSex(Object sex) {
            this.sex = sex;
        }

        public Object getIdCard() {
            return idCard;
        }

        public void setIdCard(Object idCard) {
            this.idCard = idCard;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public Object getCounty() {
            return county;
        }

        public void setCounty(Object county) {
            this.county = county;
        }

        public Object getProvince() {
            return province;
        }

        public void setProvince(Object province) {
            this.province = province;
        }

        public Object getCity() {
            return city;
        }

        public void setCity(Object city) {
            this.city = city;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public Object getAddress() {
            return address;
        }

        public void setAddress(Object address) {
            this.address = address;
        }

        public Object getNation() {
            return nation;
        }

        public void setNation(Object nation) {
            this.nation = nation;
        }

        /**
         * Returns 0 when setRegTime was never called.
         */
        public long getRegTime() {
            return regTime;
        }

        public void setRegTime(long regTime) {
            this.regTime = regTime;
        }

        /**
         * Returns 0 both before any set call and after setUserStatus(0).
         */
        public int getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(int userStatus) {
            this.userStatus = userStatus;
        }

        public Object getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(Object totalScore) {
            this.totalScore = totalScore;
        }

        public Object getOrganization() {
            return organization;
        }

        public void setOrganization(Object organization) {
            this.organization = organization;
        }

        public Object getRegReason() {
            return regReason;
        }

        public void setRegReason(Object regReason) {
            this.regReason = regReason;
        }

        public Object getRankingFlag() {
            return rankingFlag;
        }

        public void setRankingFlag(Object rankingFlag) {
            this.rankingFlag = rankingFlag;
        }

        public Object getLockTime() {
            return lockTime;
        }

        public void setLockTime(Object lockTime) {
            this.lockTime = lockTime;
        }

        public Object getPassword() {
            return password;
        }

        public void setPassword(Object password) {
            this.password = password;
        }

        public Object getScope() {
            return scope;
        }

        public void setScope(Object scope) {
            this.scope = scope;
        }

        public Object getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(Object beginTime) {
            this.beginTime = beginTime;
        }

        public Object getEndTime() {
            return endTime;
        }

        public void setEndTime(Object endTime) {
            this.endTime = endTime;
        }

        public Object getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(Object pageIndex) {
            this.pageIndex = pageIndex;
        }

        public Object getCount() {
            return count;
        }

        public void setCount(Object count) {
            this.count = count;
        }

        public Object getVerifyCode() {
            return verifyCode;
        }

        public void setVerifyCode(Object verifyCode) {
            this.verifyCode = verifyCode;
        }

        /**
         * Reads the nested int status, not the outer String status reached through
         * LoginEntity.getStatus.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public Object getAttributeTable() {
            return attributeTable;
        }

        public void setAttributeTable(Object attributeTable) {
            this.attributeTable = attributeTable;
        }

        /**
         * Returns whatever object was last stored, with no conversion to String despite the
         * field's name.
         */
        public Object getAttributeValueStr() {
            return attributeValueStr;
        }

        public void setAttributeValueStr(Object attributeValueStr) {
            this.attributeValueStr = attributeValueStr;
        }

        public Object getAttributeKey() {
            return attributeKey;
        }

        public void setAttributeKey(Object attributeKey) {
            this.attributeKey = attributeKey;
        }

        public Object getNormalId() {
            return normalId;
        }

        public void setNormalId(Object normalId) {
            this.normalId = normalId;
        }

        public Object getReportId() {
            return reportId;
        }

        public void setReportId(Object reportId) {
            this.reportId = reportId;
        }

        public Object getInfoSource() {
            return infoSource;
        }

        public void setInfoSource(Object infoSource) {
            this.infoSource = infoSource;
        }

        public Object getInfoDescribe() {
            return infoDescribe;
        }

        public void setInfoDescribe(Object infoDescribe) {
            this.infoDescribe = infoDescribe;
        }

        public Object getState() {
            return state;
        }

        public void setState(Object state) {
            this.state = state;
        }

        public Object getReportNo() {
            return reportNo;
        }

        public void setReportNo(Object reportNo) {
            this.reportNo = reportNo;
        }

        public Object getScore() {
            return score;
        }

        public void setScore(Object score) {
            this.score = score;
        }

        public Object getScoreUserId() {
            return scoreUserId;
        }

        public void setScoreUserId(Object scoreUserId) {
            this.scoreUserId = scoreUserId;
        }

        public Object getScoreTime() {
            return scoreTime;
        }

        public void setScoreTime(Object scoreTime) {
            this.scoreTime = scoreTime;
        }

        public Object getReportType() {
            return reportType;
        }

        public void setReportType(Object reportType) {
            this.reportType = reportType;
        }

        public Object getRefuseMessage() {
            return refuseMessage;
        }

        public void setRefuseMessage(Object refuseMessage) {
            this.refuseMessage = refuseMessage;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getUserImageUrl() {
            return userImageUrl;
        }

        public void setUserImageUrl(Object userImageUrl) {
            this.userImageUrl = userImageUrl;
        }

        public Object getSupervisorUserStatus() {
            return supervisorUserStatus;
        }

        public void setSupervisorUserStatus(Object supervisorUserStatus) {
            this.supervisorUserStatus = supervisorUserStatus;
        }

        public Object getCreateDate() {
            return createDate;
        }

        public void setCreateDate(Object createDate) {
            this.createDate = createDate;
        }

        /**
         * Returns the int as stored. No method here increments or resets it, so it changes only
         * through setErrorNum.
         */
        public int getErrorNum() {
            return errorNum;
        }

        public void setErrorNum(int errorNum) {
            this.errorNum = errorNum;
        }

        public Object getBirthStr() {
            return birthStr;
        }

        public void setBirthStr(Object birthStr) {
            this.birthStr = birthStr;
        }

        public Object getRegSource() {
            return regSource;
        }

        public void setRegSource(Object regSource) {
            this.regSource = regSource;
        }

        public Object getWorkUnit() {
            return workUnit;
        }

        public void setWorkUnit(Object workUnit) {
            this.workUnit = workUnit;
        }

        public Object getSchool() {
            return school;
        }

        public void setSchool(Object school) {
            this.school = school;
        }

        public Object getBirth() {
            return birth;
        }

        public void setBirth(Object birth) {
            this.birth = birth;
        }

        public Object getPolitical() {
            return political;
        }

        public void setPolitical(Object political) {
            this.political = political;
        }

        public Object getTelephone() {
            return telephone;
        }

        public void setTelephone(Object telephone) {
            this.telephone = telephone;
        }

        public Object getQqNum() {
            return qqNum;
        }

        public void setQqNum(Object qqNum) {
            this.qqNum = qqNum;
        }

        public Object getZipCode() {
            return zipCode;
        }

        public void setZipCode(Object zipCode) {
            this.zipCode = zipCode;
        }

        public Object getProfessional() {
            return professional;
        }

        public void setProfessional(Object professional) {
            this.professional = professional;
        }

        public Object getPosition() {
            return position;
        }

        public void setPosition(Object position) {
            this.position = position;
        }

        public Object getInterestedField() {
            return interestedField;
        }

        public void setInterestedField(Object interestedField) {
            this.interestedField = interestedField;
        }

        public Object getOffenWebsite() {
            return offenWebsite;
        }

        public void setOffenWebsite(Object offenWebsite) {
            this.offenWebsite = offenWebsite;
        }

        public Object getReportView() {
            return reportView;
        }

        public void setReportView(Object reportView) {
            this.reportView = reportView;
        }

        public Object getNativePlace() {
            return nativePlace;
        }

        public void setNativePlace(Object nativePlace) {
            this.nativePlace = nativePlace;
        }

        public Object getWechatNo() {
            return wechatNo;
        }

        public void setWechatNo(Object wechatNo) {
            this.wechatNo = wechatNo;
        }

        public Object getBlackCount() {
            return blackCount;
        }

        public void setBlackCount(Object blackCount) {
            this.blackCount = blackCount;
        }

        public Object getTimeStr() {
            return timeStr;
        }

        public void setTimeStr(Object timeStr) {
            this.timeStr = timeStr;
        }

        public Object getIsQuestion() {
            return isQuestion;
        }

        public void setIsQuestion(Object isQuestion) {
            this.isQuestion = isQuestion;
        }

        /**
         * Returns 0 unless setIsWangXin stored another value.
         */
        public int getIsWangXin() {
            return isWangXin;
        }

        /**
         * Accepts any int, with no range check.
         */
        public void setIsWangXin(int isWangXin) {
            this.isWangXin = isWangXin;
        }

        public Object getDirectReport() {
            return directReport;
        }

        public void setDirectReport(Object directReport) {
            this.directReport = directReport;
        }

        public Object getReportSum() {
            return reportSum;
        }

        public void setReportSum(Object reportSum) {
            this.reportSum = reportSum;
        }

        public Object getNoHandleSum() {
            return noHandleSum;
        }

        public void setNoHandleSum(Object noHandleSum) {
            this.noHandleSum = noHandleSum;
        }

        public Object getHandleSum() {
            return handleSum;
        }

        public void setHandleSum(Object handleSum) {
            this.handleSum = handleSum;
        }

        public Object getSumScore() {
            return sumScore;
        }

        public void setSumScore(Object sumScore) {
            this.sumScore = sumScore;
        }

        public Object getKeyWord() {
            return keyWord;
        }

        public void setKeyWord(Object keyWord) {
            this.keyWord = keyWord;
        }

        /**
         * Returns the stored Object reference. Null means either never set or explicitly set to
         * null, and the two cannot be told apart.
         */
        public Object getOrder() {
            return order;
        }

        public void setOrder(Object order) {
            this.order = order;
        }

        public Object getUrl() {
            return url;
        }

        public void setUrl(Object url) {
            this.url = url;
        }

        public Object getUploadTime() {
            return uploadTime;
        }

        /**
         * Stores the reference passed, so a mutable object set here and then changed elsewhere is
         * seen changed through getUploadTime.
         */
        public void setUploadTime(Object uploadTime) {
            this.uploadTime = uploadTime;
        }
    }
}
