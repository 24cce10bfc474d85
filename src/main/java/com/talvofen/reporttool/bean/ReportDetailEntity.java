/*
 * Models a report-detail payload as three nested, mutable Serializable holders. The outer object
 * carries a status text, a message text and one DataBean. DataBean carries the report's own fields
 * plus a list of StatusTracksBean entries, and each StatusTracksBean carries one tracked status
 * record. No method computes or checks anything: each getter returns its field as stored and each
 * setter overwrites it, so whatever fills these objects decides what they hold. There is no
 * required call order, and a fresh instance has null references and zero primitives until its
 * setters run.
 */
package com.talvofen.reporttool.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Because this class is Serializable, Java serialization walks its fields, so data and everything
 * reachable from it must also be serializable at run time. No serialVersionUID is declared, so the
 * JVM derives one from the class shape, and adding, removing or retyping fields here can make
 * streams written earlier unreadable.
 */
public class ReportDetailEntity implements Serializable {

    /**
     * Kept as text, unlike the int status of StatusTracksBean, so a check against it needs string
     * equality such as equals rather than a numeric test; it stays null if never set.
     */
    private String status;
    private String message;
    /**
     * Null until setData runs, so a chained read such as getData().getStatusTracks() throws
     * NullPointerException on an instance whose data was never set.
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

    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole nested DataBean reference; fields of the previous DataBean are dropped,
     * not merged.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so it can be created without an outer instance and holds no hidden
     * reference to one; serializing it therefore does not pull in an enclosing ReportDetailEntity.
     * It must stay Serializable because the outer class stores it in a field.
     */
    public static class DataBean implements Serializable {
        private String reportId;
        private String reportType;
        /**
         * Primitive int fields such as this one, reportUserType, state, languageFlag and infoType
         * default to zero, so an unset value cannot be told apart from a real zero. Switching one
         * to Integer would allow null but changes its getter and setter types for every caller.
         */
        private int infoSource;
        private String infoDescribe;
        /**
         * A long with no unit or epoch fixed by this class; it reads as 0 when never set.
         */
        private long createDate;
        private int reportUserType;
        private int state;
        private String reportNo;
        /**
         * Held as a String rather than a number, so arithmetic or ordering on it needs parsing
         * first. Compared as strings, "10" sorts before "9".
         */
        private String score;
        /**
         * This and the other Object-typed fields accept any value, because their setters do no
         * type check. Readers must test and cast, and a stored value that is not Serializable
         * makes serializing the whole entity throw NotSerializableException.
         */
        private Object websiteId;
        private Object lastUpdateTime;
        private Object caseFlag;
        private int languageFlag;
        private int infoType;
        private Object reportUser;
        /**
         * websiteUrl here and webSiteUrl further down are two independent fields whose names
         * differ only in the case of one letter. Setting one leaves the other unchanged, and
         * getWebsiteUrl and getWebSiteUrl likewise read different values.
         */
        private String websiteUrl;
        private Object topicId;
        private Object isMedia;
        private Object sortScore;
        private Object extendFiled4;
        private Object extendFiled9;
        private Object isWangXin;
        private Object extendFiled10;
        private Object directReport;
        private Object extendFiled11;
        private Object publishUser;
        private Object publishUserId;
        private Object publishPlat;
        private Object reportFlag;
        private Object reportState;
        private Object sortingDate;
        private Object languageFlagCount;
        private Object languageFlagOne;
        private Object languageFlagTwo;
        private Object screens;
        private Object reportEvidenceVOs;
        private Object selectDate;
        private Object scoreDate;
        private Object scoreName;
        private Object batchId;
        private Object trackId;
        private Object ipv4;
        private Object ipv6;
        private Object layer;
        private Object browser;
        private Object operate;
        private Object ipProvince;
        private Object ipCity;
        /**
         * Distinct from websiteUrl above; read the note there before reading or writing either
         * field.
         */
        private String webSiteUrl;
        private Object webSiteName;
        private Object downloadUrl;
        private Object sortingName;
        private Object userName;
        private Object auditDate;
        private Object reportUserName;
        private Object phone;
        private Object snapshotUrl;
        private Object recordPlace;
        private Object recordNo;
        private Object recordContent;
        private Object searchStartDate;
        private Object searchEndData;
        private Object websiteTitle;
        private Object corpusContent;
        private Object organCode;
        private Object organName;
        private Object userId;
        private Object userPlace;
        /**
         * The only typed collection in the bean. It is null until set, so an absent list and an
         * empty list are different states, and callers must handle both.
         */
        private List<StatusTracksBean> statusTracks;


        /**
         * The accessors below follow one pattern: each getter returns the field exactly as stored,
         * and each setter replaces it without validation, copying or null checks.
         */
        public String getReportId() {
            return reportId;
        }

        public void setReportId(String reportId) {
            this.reportId = reportId;
        }

        public String getReportType() {
            return reportType;
        }

        public void setReportType(String reportType) {
            this.reportType = reportType;
        }

        public int getInfoSource() {
            return infoSource;
        }

        public void setInfoSource(int infoSource) {
            this.infoSource = infoSource;
        }

        public String getInfoDescribe() {
            return infoDescribe;
        }

        public void setInfoDescribe(String infoDescribe) {
            this.infoDescribe = infoDescribe;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public int getReportUserType() {
            return reportUserType;
        }

        public void setReportUserType(int reportUserType) {
            this.reportUserType = reportUserType;
        }

        /**
         * No range check is applied, so any int, including a negative one, is stored and returned
         * as given.
         */
        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getReportNo() {
            return reportNo;
        }

        public void setReportNo(String reportNo) {
            this.reportNo = reportNo;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public Object getWebsiteId() {
            return websiteId;
        }

        public void setWebsiteId(Object websiteId) {
            this.websiteId = websiteId;
        }

        public Object getLastUpdateTime() {
            return lastUpdateTime;
        }

        public void setLastUpdateTime(Object lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public Object getCaseFlag() {
            return caseFlag;
        }

        public void setCaseFlag(Object caseFlag) {
            this.caseFlag = caseFlag;
        }

        public int getLanguageFlag() {
            return languageFlag;
        }

        public void setLanguageFlag(int languageFlag) {
            this.languageFlag = languageFlag;
        }

        public int getInfoType() {
            return infoType;
        }

        public void setInfoType(int infoType) {
            this.infoType = infoType;
        }

        public Object getReportUser() {
            return reportUser;
        }

        public void setReportUser(Object reportUser) {
            this.reportUser = reportUser;
        }

        /**
         * Reads the field spelled with a lower-case s; getWebSiteUrl further down reads the other
         * field.
         */
        public String getWebsiteUrl() {
            return websiteUrl;
        }

        public void setWebsiteUrl(String websiteUrl) {
            this.websiteUrl = websiteUrl;
        }

        public Object getTopicId() {
            return topicId;
        }

        public void setTopicId(Object topicId) {
            this.topicId = topicId;
        }

        public Object getIsMedia() {
            return isMedia;
        }

        public void setIsMedia(Object isMedia) {
            this.isMedia = isMedia;
        }

        public Object getSortScore() {
            return sortScore;
        }

        public void setSortScore(Object sortScore) {
            this.sortScore = sortScore;
        }

        public Object getExtendFiled4() {
            return extendFiled4;
        }

        public void setExtendFiled4(Object extendFiled4) {
            this.extendFiled4 = extendFiled4;
        }

        public Object getExtendFiled9() {
            return extendFiled9;
        }

        public void setExtendFiled9(Object extendFiled9) {
            this.extendFiled9 = extendFiled9;
        }

        public Object getIsWangXin() {
            return isWangXin;
        }

        public void setIsWangXin(Object isWangXin) {
            this.isWangXin = isWangXin;
        }

        public Object getExtendFiled10() {
            return extendFiled10;
        }

        public void setExtendFiled10(Object extendFiled10) {
            this.extendFiled10 = extendFiled10;
        }

        public Object getDirectReport() {
            return directReport;
        }

        public void setDirectReport(Object directReport) {
            this.directReport = directReport;
        }

        public Object getExtendFiled11() {
            return extendFiled11;
        }

        public void setExtendFiled11(Object extendFiled11) {
            this.extendFiled11 = extendFiled11;
        }

        public Object getPublishUser() {
            return publishUser;
        }

        public void setPublishUser(Object publishUser) {
            this.publishUser = publishUser;
        }

        public Object getPublishUserId() {
            return publishUserId;
        }

        public void setPublishUserId(Object publishUserId) {
            this.publishUserId = publishUserId;
        }

        public Object getPublishPlat() {
            return publishPlat;
        }

        public void setPublishPlat(Object publishPlat) {
            this.publishPlat = publishPlat;
        }

        public Object getReportFlag() {
            return reportFlag;
        }

        public void setReportFlag(Object reportFlag) {
            this.reportFlag = reportFlag;
        }

        public Object getReportState() {
            return reportState;
        }

        public void setReportState(Object reportState) {
            this.reportState = reportState;
        }

        public Object getSortingDate() {
            return sortingDate;
        }

        public void setSortingDate(Object sortingDate) {
            this.sortingDate = sortingDate;
        }

        public Object getLanguageFlagCount() {
            return languageFlagCount;
        }

        public void setLanguageFlagCount(Object languageFlagCount) {
            this.languageFlagCount = languageFlagCount;
        }

        public Object getLanguageFlagOne() {
            return languageFlagOne;
        }

        public void setLanguageFlagOne(Object languageFlagOne) {
            this.languageFlagOne = languageFlagOne;
        }

        public Object getLanguageFlagTwo() {
            return languageFlagTwo;
        }

        public void setLanguageFlagTwo(Object languageFlagTwo) {
            this.languageFlagTwo = languageFlagTwo;
        }

        public Object getScreens() {
            return screens;
        }

        public void setScreens(Object screens) {
            this.screens = screens;
        }

        /**
         * Returns an untyped value, so code expecting a particular collection type must check the
         * runtime class before casting to avoid ClassCastException.
         */
        public Object getReportEvidenceVOs() {
            return reportEvidenceVOs;
        }

        public void setReportEvidenceVOs(Object reportEvidenceVOs) {
            this.reportEvidenceVOs = reportEvidenceVOs;
        }

        public Object getSelectDate() {
            return selectDate;
        }

        public void setSelectDate(Object selectDate) {
            this.selectDate = selectDate;
        }

        public Object getScoreDate() {
            return scoreDate;
        }

        public void setScoreDate(Object scoreDate) {
            this.scoreDate = scoreDate;
        }

        public Object getScoreName() {
            return scoreName;
        }

        public void setScoreName(Object scoreName) {
            this.scoreName = scoreName;
        }

        public Object getBatchId() {
            return batchId;
        }

        public void setBatchId(Object batchId) {
            this.batchId = batchId;
        }

        public Object getTrackId() {
            return trackId;
        }

        public void setTrackId(Object trackId) {
            this.trackId = trackId;
        }

        public Object getIpv4() {
            return ipv4;
        }

        public void setIpv4(Object ipv4) {
            this.ipv4 = ipv4;
        }

        public Object getIpv6() {
            return ipv6;
        }

        public void setIpv6(Object ipv6) {
            this.ipv6 = ipv6;
        }

        public Object getLayer() {
            return layer;
        }

        public void setLayer(Object layer) {
            this.layer = layer;
        }

        public Object getBrowser() {
            return browser;
        }

        public void setBrowser(Object browser) {
            this.browser = browser;
        }

        public Object getOperate() {
            return operate;
        }

        public void setOperate(Object operate) {
            this.operate = operate;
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

        /**
         * Returns the capital-S webSiteUrl field, not websiteUrl, so the two getters can return
         * different strings for the same instance.
         */
        public String getWebSiteUrl() {
            return webSiteUrl;
        }

        public void setWebSiteUrl(String webSiteUrl) {
            this.webSiteUrl = webSiteUrl;
        }

        public Object getWebSiteName() {
            return webSiteName;
        }

        public void setWebSiteName(Object webSiteName) {
            this.webSiteName = webSiteName;
        }

        public Object getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(Object downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public Object getSortingName() {
            return sortingName;
        }

        public void setSortingName(Object sortingName) {
            this.sortingName = sortingName;
        }

        public Object getUserName() {
            return userName;
        }

        public void setUserName(Object userName) {
            this.userName = userName;
        }

        public Object getAuditDate() {
            return auditDate;
        }

        public void setAuditDate(Object auditDate) {
            this.auditDate = auditDate;
        }

        public Object getReportUserName() {
            return reportUserName;
        }

        public void setReportUserName(Object reportUserName) {
            this.reportUserName = reportUserName;
        }

        public Object getPhone() {
            return phone;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public Object getSnapshotUrl() {
            return snapshotUrl;
        }

        public void setSnapshotUrl(Object snapshotUrl) {
            this.snapshotUrl = snapshotUrl;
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

        public Object getRecordContent() {
            return recordContent;
        }

        public void setRecordContent(Object recordContent) {
            this.recordContent = recordContent;
        }

        public Object getSearchStartDate() {
            return searchStartDate;
        }

        public void setSearchStartDate(Object searchStartDate) {
            this.searchStartDate = searchStartDate;
        }

        public Object getSearchEndData() {
            return searchEndData;
        }

        public void setSearchEndData(Object searchEndData) {
            this.searchEndData = searchEndData;
        }

        public Object getWebsiteTitle() {
            return websiteTitle;
        }

        public void setWebsiteTitle(Object websiteTitle) {
            this.websiteTitle = websiteTitle;
        }

        public Object getCorpusContent() {
            return corpusContent;
        }

        public void setCorpusContent(Object corpusContent) {
            this.corpusContent = corpusContent;
        }

        public Object getOrganCode() {
            return organCode;
        }

        public void setOrganCode(Object organCode) {
            this.organCode = organCode;
        }

        public Object getOrganName() {
            return organName;
        }

        public void setOrganName(Object organName) {
            this.organName = organName;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
        }

        public Object getUserPlace() {
            return userPlace;
        }

        public void setUserPlace(Object userPlace) {
            this.userPlace = userPlace;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing elements through the
         * result changes this bean's list. A null result means no list was ever set.
         */
        public List<StatusTracksBean> getStatusTracks() {
            return statusTracks;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here, and passing null clears it. The list's own class must be serializable for the
         * entity to serialize.
         */
        public void setStatusTracks(List<StatusTracksBean> statusTracks) {
            this.statusTracks = statusTracks;
        }

        /**
         * One entry of the status-track list. Like DataBean, it is static and Serializable so that
         * list elements can be written along with the outer entity.
         */
        public static class StatusTracksBean implements Serializable {

            private String id;
            /**
             * A reportId separate from DataBean's own reportId. Nothing here keeps the two equal,
             * so an entry can name a different report if it was filled that way.
             */
            private String reportId;
            private String userId;
            /**
             * Reads as 0 when unset, like DataBean's createDate. The enclosing list is not kept in
             * any order by this value.
             */
            private long createDate;
            private String zcUserName;
            /**
             * An int here while the outer status is a String, so the two cannot be compared
             * directly; an entry that was never set reads as 0.
             */
            private int status;
            /**
             * Typed as Object while zcUserName is a String, so readers must check this one for
             * null and cast it before use.
             */
            private Object userName;

            /**
             * id, reportId and userId are Strings with no format check; both null and an empty
             * string are accepted and returned unchanged.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getReportId() {
                return reportId;
            }

            public void setReportId(String reportId) {
                this.reportId = reportId;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public String getZcUserName() {
                return zcUserName;
            }

            public void setZcUserName(String zcUserName) {
                this.zcUserName = zcUserName;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            /**
             * Returns whatever object was stored, possibly null; cast only after an instanceof
             * check, or a value of an unexpected type raises ClassCastException.
             */
            public Object getUserName() {
                return userName;
            }

            public void setUserName(Object userName) {
                this.userName = userName;
            }
        }
    }
}
