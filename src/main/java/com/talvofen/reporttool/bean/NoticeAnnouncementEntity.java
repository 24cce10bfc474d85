/*
 * Holds one page of news as a status code and a list of DataBean items. Each item carries its id,
 * catalog id, title, small image, link and publish date.
 */
package com.talvofen.reporttool.bean;

import java.util.List;

/**
 * One page of news of a catalog.
 */
public class NoticeAnnouncementEntity {
    /**
     * Unlike the "200" result strings of the other entities, this status is an int.
     */
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Unlike most beans here, neither this class nor its outer class is Serializable, so it cannot
     * be put into a Bundle as it is.
     */
    public static class DataBean {
        /**
         * Both ids are strings, so they are compared with `equals`, not `==`.
         */
        private String id;
        private String catalogId;
        private String title;
        private String contentSmallImage;
        /**
         * `linkAddr` and `contentSmallImage` are kept as text exactly as received.
         */
        private String linkAddr;
        /**
         * A long number with no unit given here; it is 0 when never set.
         */
        private long publishDate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCatalogId() {
            return catalogId;
        }

        public void setCatalogId(String catalogId) {
            this.catalogId = catalogId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContentSmallImage() {
            return contentSmallImage;
        }

        public void setContentSmallImage(String contentSmallImage) {
            this.contentSmallImage = contentSmallImage;
        }

        public String getLinkAddr() {
            return linkAddr;
        }

        public void setLinkAddr(String linkAddr) {
            this.linkAddr = linkAddr;
        }

        public long getPublishDate() {
            return publishDate;
        }

        public void setPublishDate(long publishDate) {
            this.publishDate = publishDate;
        }
    }
}
