/*
 * Holds one report record as a plain mutable bag of properties, with a private field and a
 * matching getter and setter for each. Nothing here computes, checks or converts: each setter
 * stores its argument as given, and each getter hands back that same reference, so values pass
 * through unchanged. All fields except status and reportNo are typed Object, so callers decide
 * what they hold and must cast on read. Instances share no state, and calls need no set order; a
 * getter called before its setter returns the field's default.
 */
package com.talvofen.reporttool.bean;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so the serialization runtime
 * computes one from the class structure. Adding, removing or retyping a field changes that value
 * and stops older serialized forms from reading back. Serialization also walks every Object field,
 * so storing a value whose class is not serializable makes writing the whole entity throw
 * NotSerializableException.
 */
public class ReportSucceedEntity implements Serializable {

    /**
     * These Object fields accept any value, including null, and may hold values of different
     * classes in different instances. No setter copies its argument, so a mutable value such as a
     * list stays shared with whoever passed it in.
     */
    private Object reportInfoVO;
    private Object appInfo;
    private Object diskInfo;
    private Object searchEngineInfo;
    private Object websiteInfo;
    private Object wechatInfo;
    private Object otherInfo;
    private Object reportDetails;
    /**
     * This field is typed Object, not List, so code that iterates it must first check and cast the
     * stored value.
     */
    private Object list;
    private Object reportId;
    /**
     * Pairs such as reportType and reportTypeStr, infoSource and infoSourceInteger, createDate and
     * createDateStr, and userType and userTypeInteger are separate fields with separate setters.
     * Nothing here keeps them consistent, so a caller who sets one must set its partner too if
     * both are read later.
     */
    private Object reportType;
    private Object reportTypeStr;
    private Object infoSource;
    private Object infoSourceInteger;
    private Object infoDescribe;
    private Object createDate;
    private Object lastUpdateTime;
    private Object createDateStr;
    private Object languageFlag;
    private Object reportUserType;
    /**
     * status is the only primitive field. It starts at 0 and cannot hold null, so a 0 reads the
     * same whether it was never set or set to 0.
     */
    private int status;
    /**
     * reportNo is typed String, so the compiler rejects non-string values here, unlike with the
     * Object fields. It stays null until setReportNo is called.
     */
    private String reportNo;
    private Object state;
    private Object reportInfoSubmitParam;
    private Object shortcutQueryParam;
    private Object order;
    private Object userType;
    private Object userTypeInteger;
    /**
     * startTime, endTime, count and pageIndex are stored unchecked. An end before a start, or a
     * negative count or page index, is kept exactly as given.
     */
    private Object startTime;
    private Object endTime;
    private Object count;
    private Object pageIndex;
    private Object anoName;
    private Object anoPhone;
    private Object anoEmail;
    private Object userAccount;
    private Object userName;
    private Object superAccount;
    private Object superName;
    private Object screenshotId;
    private Object url;
    private Object websiteId;
    private Object reportWebsiteUrl;
    private Object reportWebsiteName;
    /**
     * The underscore carries into getSnapshot_url and setSnapshot_url, so JavaBeans introspection
     * reports the property as snapshot_url, not a camel-case name. Renaming these accessors
     * changes that property name.
     */
    private Object snapshot_url;
    private Object webrefId;
    private Object recordPlace;
    private Object recordNo;
    private Object websiteName;
    private Object contentUrl;
    private Object appId;
    private Object reportAppName;
    private Object downloadUrl;
    private Object wechatId;
    private Object reportChatNo;
    private Object reportChatTool;
    private Object searchId;
    private Object reportEngineName;
    private Object keyWord;
    private Object diskId;
    private Object reportDiskName;
    private Object reportUserName;
    private Object resourceUrl;
    private Object userId;
    private Object ipProvince;
    private Object ipCity;
    /**
     * url and urls are independent fields; setting one leaves the other untouched.
     */
    private Object urls;
    private Object score;

    /**
     * Each getter returns the stored reference itself, not a copy, and returns null when the
     * matching setter has never run. A caller needing a concrete type must cast, e.g. (String)
     * getReportInfoVO(), which throws ClassCastException if another type was stored.
     */
    public Object getReportInfoVO() {
        return reportInfoVO;
    }

    /**
     * Each setter assigns its argument without validation, so null or a value of any class
     * replaces the previous value. Calling a setter twice keeps only the last value.
     */
    public void setReportInfoVO(Object reportInfoVO) {
        this.reportInfoVO = reportInfoVO;
    }

    public Object getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(Object appInfo) {
        this.appInfo = appInfo;
    }

    public Object getDiskInfo() {
        return diskInfo;
    }

    public void setDiskInfo(Object diskInfo) {
        this.diskInfo = diskInfo;
    }

    public Object getSearchEngineInfo() {
        return searchEngineInfo;
    }

    public void setSearchEngineInfo(Object searchEngineInfo) {
        this.searchEngineInfo = searchEngineInfo;
    }

    public Object getWebsiteInfo() {
        return websiteInfo;
    }

    public void setWebsiteInfo(Object websiteInfo) {
        this.websiteInfo = websiteInfo;
    }

    public Object getWechatInfo() {
        return wechatInfo;
    }

    public void setWechatInfo(Object wechatInfo) {
        this.wechatInfo = wechatInfo;
    }

    public Object getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(Object otherInfo) {
        this.otherInfo = otherInfo;
    }

    public Object getReportDetails() {
        return reportDetails;
    }

    public void setReportDetails(Object reportDetails) {
        this.reportDetails = reportDetails;
    }

    /**
     * Returns the very object passed to setList, so changes made to a mutable value through this
     * reference are seen by every other holder of it.
     */
    public Object getList() {
        return list;
    }

    public void setList(Object list) {
        this.list = list;
    }

    public Object getReportId() {
        return reportId;
    }

    public void setReportId(Object reportId) {
        this.reportId = reportId;
    }

    public Object getReportType() {
        return reportType;
    }

    public void setReportType(Object reportType) {
        this.reportType = reportType;
    }

    public Object getReportTypeStr() {
        return reportTypeStr;
    }

    public void setReportTypeStr(Object reportTypeStr) {
        this.reportTypeStr = reportTypeStr;
    }

    public Object getInfoSource() {
        return infoSource;
    }

    public void setInfoSource(Object infoSource) {
        this.infoSource = infoSource;
    }

    public Object getInfoSourceInteger() {
        return infoSourceInteger;
    }

    public void setInfoSourceInteger(Object infoSourceInteger) {
        this.infoSourceInteger = infoSourceInteger;
    }

    public Object getInfoDescribe() {
        return infoDescribe;
    }

    public void setInfoDescribe(Object infoDescribe) {
        this.infoDescribe = infoDescribe;
    }

    public Object getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Object createDate) {
        this.createDate = createDate;
    }

    public Object getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Object lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public Object getCreateDateStr() {
        return createDateStr;
    }

    public void setCreateDateStr(Object createDateStr) {
        this.createDateStr = createDateStr;
    }

    public Object getLanguageFlag() {
        return languageFlag;
    }

    public void setLanguageFlag(Object languageFlag) {
        this.languageFlag = languageFlag;
    }

    public Object getReportUserType() {
        return reportUserType;
    }

    public void setReportUserType(Object reportUserType) {
        this.reportUserType = reportUserType;
    }

    /**
     * Returns 0 for a new entity, since int fields default to zero.
     */
    public int getStatus() {
        return status;
    }

    /**
     * The parameter is a primitive int, so passing a null Integer here throws NullPointerException
     * during unboxing, before the field is touched.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns null until setReportNo runs, so callers comparing the result must guard against
     * null.
     */
    public String getReportNo() {
        return reportNo;
    }

    public void setReportNo(String reportNo) {
        this.reportNo = reportNo;
    }

    public Object getState() {
        return state;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public Object getReportInfoSubmitParam() {
        return reportInfoSubmitParam;
    }

    public void setReportInfoSubmitParam(Object reportInfoSubmitParam) {
        this.reportInfoSubmitParam = reportInfoSubmitParam;
    }

    public Object getShortcutQueryParam() {
        return shortcutQueryParam;
    }

    public void setShortcutQueryParam(Object shortcutQueryParam) {
        this.shortcutQueryParam = shortcutQueryParam;
    }

    public Object getOrder() {
        return order;
    }

    public void setOrder(Object order) {
        this.order = order;
    }

    public Object getUserType() {
        return userType;
    }

    public void setUserType(Object userType) {
        this.userType = userType;
    }

    public Object getUserTypeInteger() {
        return userTypeInteger;
    }

    public void setUserTypeInteger(Object userTypeInteger) {
        this.userTypeInteger = userTypeInteger;
    }

    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public Object getCount() {
        return count;
    }

    public void setCount(Object count) {
        this.count = count;
    }

    public Object getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Object pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Object getAnoName() {
        return anoName;
    }

    public void setAnoName(Object anoName) {
        this.anoName = anoName;
    }

    public Object getAnoPhone() {
        return anoPhone;
    }

    public void setAnoPhone(Object anoPhone) {
        this.anoPhone = anoPhone;
    }

    public Object getAnoEmail() {
        return anoEmail;
    }

    public void setAnoEmail(Object anoEmail) {
        this.anoEmail = anoEmail;
    }

    public Object getUserAccount() {
        return userAccount;
    }

    public void setUserAccount(Object userAccount) {
        this.userAccount = userAccount;
    }

    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    public Object getSuperAccount() {
        return superAccount;
    }

    public void setSuperAccount(Object superAccount) {
        this.superAccount = superAccount;
    }

    public Object getSuperName() {
        return superName;
    }

    public void setSuperName(Object superName) {
        this.superName = superName;
    }

    public Object getScreenshotId() {
        return screenshotId;
    }

    public void setScreenshotId(Object screenshotId) {
        this.screenshotId = screenshotId;
    }

    public Object getUrl() {
        return url;
    }

    public void setUrl(Object url) {
        this.url = url;
    }

    public Object getWebsiteId() {
        return websiteId;
    }

    public void setWebsiteId(Object websiteId) {
        this.websiteId = websiteId;
    }

    public Object getReportWebsiteUrl() {
        return reportWebsiteUrl;
    }

    public void setReportWebsiteUrl(Object reportWebsiteUrl) {
        this.reportWebsiteUrl = reportWebsiteUrl;
    }

    public Object getReportWebsiteName() {
        return reportWebsiteName;
    }

    public void setReportWebsiteName(Object reportWebsiteName) {
        this.reportWebsiteName = reportWebsiteName;
    }

    /**
     * Returns the snapshot_url field exactly as stored; nothing here checks that it holds a URL or
     * a string.
     */
    public Object getSnapshot_url() {
        return snapshot_url;
    }

    public void setSnapshot_url(Object snapshot_url) {
        this.snapshot_url = snapshot_url;
    }

    public Object getWebrefId() {
        return webrefId;
    }

    public void setWebrefId(Object webrefId) {
        this.webrefId = webrefId;
    }

    public Object getRecordPlace() {
        return recordPlace;
    }

    public void setRecordPlace(Object recordPlace) {
        this.recordPlace = recordPlace;
    }

    public Object getRecordNo() {
        return recordNo;
    }

    public void setRecordNo(Object recordNo) {
        this.recordNo = recordNo;
    }

    public Object getWebsiteName() {
        return websiteName;
    }

    public void setWebsiteName(Object websiteName) {
        this.websiteName = websiteName;
    }

    public Object getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(Object contentUrl) {
        this.contentUrl = contentUrl;
    }

    public Object getAppId() {
        return appId;
    }

    public void setAppId(Object appId) {
        this.appId = appId;
    }

    public Object getReportAppName() {
        return reportAppName;
    }

    public void setReportAppName(Object reportAppName) {
        this.reportAppName = reportAppName;
    }

    public Object getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(Object downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public Object getWechatId() {
        return wechatId;
    }

    public void setWechatId(Object wechatId) {
        this.wechatId = wechatId;
    }

    public Object getReportChatNo() {
        return reportChatNo;
    }

    public void setReportChatNo(Object reportChatNo) {
        this.reportChatNo = reportChatNo;
    }

    public Object getReportChatTool() {
        return reportChatTool;
    }

    public void setReportChatTool(Object reportChatTool) {
        this.reportChatTool = reportChatTool;
    }

    public Object getSearchId() {
        return searchId;
    }

    public void setSearchId(Object searchId) {
        this.searchId = searchId;
    }

    public Object getReportEngineName() {
        return reportEngineName;
    }

    public void setReportEngineName(Object reportEngineName) {
        this.reportEngineName = reportEngineName;
    }

    public Object getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(Object keyWord) {
        this.keyWord = keyWord;
    }

    public Object getDiskId() {
        return diskId;
    }

    public void setDiskId(Object diskId) {
        this.diskId = diskId;
    }

    public Object getReportDiskName() {
        return reportDiskName;
    }

    public void setReportDiskName(Object reportDiskName) {
        this.reportDiskName = reportDiskName;
    }

    public Object getReportUserName() {
        return reportUserName;
    }

    public void setReportUserName(Object reportUserName) {
        this.reportUserName = reportUserName;
    }

    public Object getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(Object resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public Object getUserId() {
        return userId;
    }

    public void setUserId(Object userId) {
        this.userId = userId;
    }

    public Object getIpProvince() {
        return ipProvince;
    }

    public void setIpProvince(Object ipProvince) {
        this.ipProvince = ipProvince;
    }

    public Object getIpCity() {
        return ipCity;
    }

    public void setIpCity(Object ipCity) {
        this.ipCity = ipCity;
    }

    public Object getUrls() {
        return urls;
    }

    public void setUrls(Object urls) {
        this.urls = urls;
    }

    /**
     * The score is stored as Object, so a caller needing a number must cast or convert it; nothing
     * here checks its type or range.
     */
    public Object getScore() {
        return score;
    }

    public void setScore(Object score) {
        this.score = score;
    }
}
