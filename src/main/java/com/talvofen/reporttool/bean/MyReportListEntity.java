/*
 * Holds one page of report records and its paging figures as a plain mutable data holder. The
 * outer object carries a status code, a ParamBean of page numbers, a list of ReportInfoVOsBean
 * rows, and several fields typed as Object that accept any value. Values enter only through
 * setters and leave only through getters. No method validates, converts or derives anything, so
 * the object holds exactly what its filler put in. All three classes implement Serializable, so
 * the whole tree can be written with Java serialization, provided every value stored in the Object
 * and List fields is serializable too.
 */
package com.talvofen.reporttool.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding, removing
 * or retyping a field changes it, and bytes written before such a change will not read back into
 * the new class.
 */
public class MyReportListEntity implements Serializable {

    /**
     * These Object-typed fields accept any value and hand it back as Object. Callers must cast it
     * to whatever type the filler stored, and a wrong cast fails with ClassCastException at the
     * caller, not here.
     */
    private Object list;
    private Object userInfoVo;
    private Object disks;
    private Object searchs;
    private Object publics;
    /**
     * Defaults to 0 when setStatus is never called, so a status of 0 cannot be told apart from one
     * that was never set.
     */
    private int status;
    /**
     * Stays null until setParam is called; getParam does not create one on demand, so reading its
     * page numbers needs a null check first.
     */
    private ParamBean param;
    private Object pageCount;
    /**
     * The only typed collection in the outer class. The element type is fixed to
     * ReportInfoVOsBean, unlike the Object-typed list field above, which is a separate field and
     * is never filled from this one.
     */
    private List<ReportInfoVOsBean> reportInfoVOs;


    public Object getList() {
        return list;
    }

    public void setList(Object list) {
        this.list = list;
    }

    public Object getUserInfoVo() {
        return userInfoVo;
    }

    public void setUserInfoVo(Object userInfoVo) {
        this.userInfoVo = userInfoVo;
    }

    public Object getDisks() {
        return disks;
    }

    public void setDisks(Object disks) {
        this.disks = disks;
    }

    public Object getSearchs() {
        return searchs;
    }

    public void setSearchs(Object searchs) {
        this.searchs = searchs;
    }

    public Object getPublics() {
        return publics;
    }

    public void setPublics(Object publics) {
        this.publics = publics;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Accepts any int; no range of valid codes is enforced here.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public ParamBean getParam() {
        return param;
    }

    public void setParam(ParamBean param) {
        this.param = param;
    }

    /**
     * Held as Object and not linked to ParamBean's totlePage, so the two can disagree and neither
     * updates the other.
     */
    public Object getPageCount() {
        return pageCount;
    }

    public void setPageCount(Object pageCount) {
        this.pageCount = pageCount;
    }

    /**
     * Returns null when no list was set, so callers must handle both a null result and an empty
     * list.
     */
    public List<ReportInfoVOsBean> getReportInfoVOs() {
        return reportInfoVOs;
    }

    /**
     * Stores the caller's list itself rather than a copy. Later adds or removes on that list show
     * through getReportInfoVOs, and the list implementation must itself be serializable, such as
     * ArrayList, for the entity to serialize.
     */
    public void setReportInfoVOs(List<ReportInfoVOsBean> reportInfoVOs) {
        this.reportInfoVOs = reportInfoVOs;
    }

    /**
     * Four independent counters; none is computed from another. For example, after setPageSize(10)
     * and setTotleInfo(45), getTotlePage still returns whatever setTotlePage last stored, or 0 if
     * it was never called, not 5.
     */
    public static class ParamBean implements Serializable {
        private int pageIndex;
        private int pageSize;
        private int totleInfo;
        private int totlePage;

        public int getPageIndex() {
            return pageIndex;
        }

        /**
         * No bounds check: a zero or negative index is stored as given, and this class does not
         * fix whether indexing starts at 0 or 1.
         */
        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        /**
         * A pageSize of 0 is accepted, so any code that divides by it must guard against zero
         * itself.
         */
        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotleInfo() {
            return totleInfo;
        }

        public void setTotleInfo(int totleInfo) {
            this.totleInfo = totleInfo;
        }

        public int getTotlePage() {
            return totlePage;
        }

        public void setTotlePage(int totlePage) {
            this.totlePage = totlePage;
        }
    }

    /**
     * One report row. Only reportId, reportNo and webSiteUrl are typed String. Seven fields are
     * primitives that default to 0, and every other field is an Object that defaults to null.
     */
    public static class ReportInfoVOsBean implements Serializable {
        private Object appInfoVO;
        private Object websiteInfoVO;
        private Object diskInfoVO;
        private Object searchEngineInfoVO;
        private Object wechatInfoVO;
        private String reportId;
        private Object reportStatusTrackVOs;
        /**
         * reportType, infoSource and infoType are bare ints with no named constants here, so what
         * each number means is decided outside this class.
         */
        private int reportType;
        private int infoSource;
        private int infoType;
        /**
         * createTime is a primitive long that defaults to 0, while lastUpdateTime is an Object
         * that defaults to null, so the two need different checks for an unset value.
         */
        private long createTime;
        private int reportUserType;
        /**
         * Separate from the outer entity's status; setting one leaves the other unchanged.
         */
        private int status;
        private Object url;
        private Object describes;
        private Object scoreUserName;
        private String reportNo;
        /**
         * score is an int that defaults to 0, while sumScore is held as Object; neither is
         * computed from the other.
         */
        private int score;
        private Object ipProvince;
        private Object ipcity;
        private Object verifierName;
        private Object infoDescribe;
        private Object id;
        private Object page;
        private Object rows;
        private Object reportSum;
        private Object sumScore;
        private Object websiteId;
        private Object lastUpdateTime;
        private Object supervisorId;
        /**
         * webSiteUrl, url and reportWebsiteUrl are three unlinked fields, as are webSiteName and
         * reportWebsiteName. Filling one leaves the others unchanged, so a reader must know which
         * one the filler used.
         */
        private String webSiteUrl;
        private Object webSiteName;
        private Object keyWord;
        private Object reportWechatNo;
        private Object reportWebsiteUrl;
        private Object reportWebsiteName;
        private Object reportAppName;
        private Object recordPlace;
        private Object recordNo;
        private Object reportEngineName;
        private Object downloadUrl;
        private Object screenshotInfoVOs;
        private Object reportDiskName;
        private Object reportUserName;
        private Object resourceUrl;
        private Object userId;



        private Object websiteTitle;

        public Object getScreenshotInfoVOs() {
            return screenshotInfoVOs;
        }

        /**
         * Stored as Object rather than as a typed list, so the reader must cast it back to
         * whatever type was stored.
         */
        public void setScreenshotInfoVOs(Object screenshotInfoVOs) {
            this.screenshotInfoVOs = screenshotInfoVOs;
        }

        public Object getUserId() {
            return userId;
        }

        public void setUserId(Object userId) {
            this.userId = userId;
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

        public Object getAppInfoVO() {
            return appInfoVO;
        }

        public void setAppInfoVO(Object appInfoVO) {
            this.appInfoVO = appInfoVO;
        }

        public Object getWebsiteInfoVO() {
            return websiteInfoVO;
        }

        public void setWebsiteInfoVO(Object websiteInfoVO) {
            this.websiteInfoVO = websiteInfoVO;
        }

        public Object getDiskInfoVO() {
            return diskInfoVO;
        }

        public void setDiskInfoVO(Object diskInfoVO) {
            this.diskInfoVO = diskInfoVO;
        }

        public Object getSearchEngineInfoVO() {
            return searchEngineInfoVO;
        }

        public void setSearchEngineInfoVO(Object searchEngineInfoVO) {
            this.searchEngineInfoVO = searchEngineInfoVO;
        }

        public Object getWechatInfoVO() {
            return wechatInfoVO;
        }

        public void setWechatInfoVO(Object wechatInfoVO) {
            this.wechatInfoVO = wechatInfoVO;
        }

        public Object getReportStatusTrackVOs() {
            return reportStatusTrackVOs;
        }

        public void setReportStatusTrackVOs(Object reportStatusTrackVOs) {
            this.reportStatusTrackVOs = reportStatusTrackVOs;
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

        public Object getReportWechatNo() {
            return reportWechatNo;
        }

        public void setReportWechatNo(Object reportWechatNo) {
            this.reportWechatNo = reportWechatNo;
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

        public Object getWebsiteTitle() {
            return websiteTitle;
        }

        public void setWebsiteTitle(Object websiteTitle) {
            this.websiteTitle = websiteTitle;
        }

        public Object getReportAppName() {
            return reportAppName;
        }

        public void setReportAppName(Object reportAppName) {
            this.reportAppName = reportAppName;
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

        public Object getUrl() {
            return url;
        }

        public void setUrl(Object url) {
            this.url = url;
        }

        public Object getDescribes() {
            return describes;
        }

        public void setDescribes(Object describes) {
            this.describes = describes;
        }

        public Object getScoreUserName() {
            return scoreUserName;
        }

        public void setScoreUserName(Object scoreUserName) {
            this.scoreUserName = scoreUserName;
        }

        public Object getIpProvince() {
            return ipProvince;
        }

        public void setIpProvince(Object ipProvince) {
            this.ipProvince = ipProvince;
        }

        public Object getIpcity() {
            return ipcity;
        }

        public void setIpcity(Object ipcity) {
            this.ipcity = ipcity;
        }

        public Object getVerifierName() {
            return verifierName;
        }

        public void setVerifierName(Object verifierName) {
            this.verifierName = verifierName;
        }

        public String getReportId() {
            return reportId;
        }

        /**
         * Accepts null or an empty string without any check.
         */
        public void setReportId(String reportId) {
            this.reportId = reportId;
        }

        public int getReportType() {
            return reportType;
        }

        public void setReportType(int reportType) {
            this.reportType = reportType;
        }

        public int getInfoSource() {
            return infoSource;
        }

        public void setInfoSource(int infoSource) {
            this.infoSource = infoSource;
        }

        public Object getInfoDescribe() {
            return infoDescribe;
        }

        public void setInfoDescribe(Object infoDescribe) {
            this.infoDescribe = infoDescribe;
        }

        public long getCreateTime() {
            return createTime;
        }

        /**
         * Any long is stored as given; no unit or range is enforced here.
         */
        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getReportUserType() {
            return reportUserType;
        }

        public void setReportUserType(int reportUserType) {
            this.reportUserType = reportUserType;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getReportNo() {
            return reportNo;
        }

        public void setReportNo(String reportNo) {
            this.reportNo = reportNo;
        }

        public int getScore() {
            return score;
        }

        /**
         * No bounds check: negative scores are stored as given.
         */
        public void setScore(int score) {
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

        public Object getSupervisorId() {
            return supervisorId;
        }

        public void setSupervisorId(Object supervisorId) {
            this.supervisorId = supervisorId;
        }

        public int getInfoType() {
            return infoType;
        }

        public void setInfoType(int infoType) {
            this.infoType = infoType;
        }

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getPage() {
            return page;
        }

        public void setPage(Object page) {
            this.page = page;
        }

        public Object getRows() {
            return rows;
        }

        public void setRows(Object rows) {
            this.rows = rows;
        }

        public Object getReportSum() {
            return reportSum;
        }

        public void setReportSum(Object reportSum) {
            this.reportSum = reportSum;
        }

        public Object getSumScore() {
            return sumScore;
        }

        public void setSumScore(Object sumScore) {
            this.sumScore = sumScore;
        }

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
    }
}
