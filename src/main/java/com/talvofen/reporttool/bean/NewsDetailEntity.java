/*
 * Holds one detail record together with a message and a result string, as a mutable data holder
 * whose values move only through setters and getters, with no checks or conversion. The outer
 * class and its nested InfoBean both implement Serializable. Since InfoBean holds only Strings and
 * one int, the pair can be written with Java serialization as it stands.
 */
package com.talvofen.reporttool.bean;

import java.io.Serializable;

public class NewsDetailEntity implements Serializable {

    /**
     * Stays null until setInfo is called, so reading any InfoBean field through getInfo needs a
     * null check first.
     */
    private InfoBean info;
    private String message;
    /**
     * message and result are free-form Strings; nothing here turns result into a success flag, so
     * callers compare its text themselves.
     */
    private String result;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public static class InfoBean implements Serializable {
        private String bj;
        private String content;
        /**
         * Kept as an unparsed String, so its format is whatever the filler supplied, and any
         * sorting on it is by text.
         */
        private String datetime;
        private String desc;
        private String icon;
        /**
         * The only primitive in InfoBean: it reads 0 when never set, while every String field
         * reads null.
         */
        private int likeNum;
        private String ly;
        private String origin;
        private String picsrc;
        private String sh;
        private String shareLink;
        private String tc;
        private String title;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getPicsrc() {
            return picsrc;
        }

        public void setPicsrc(String picsrc) {
            this.picsrc = picsrc;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getShareLink() {
            return shareLink;
        }

        public void setShareLink(String shareLink) {
            this.shareLink = shareLink;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public String getSh() {
            return sh;
        }

        public void setSh(String sh) {
            this.sh = sh;
        }

        public String getLy() {
            return ly;
        }

        public void setLy(String ly) {
            this.ly = ly;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBj() {
            return bj;
        }

        public void setBj(String bj) {
            this.bj = bj;
        }

        public int getLikeNum() {
            return likeNum;
        }

        /**
         * No lower bound: a negative likeNum is stored as given.
         */
        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public String getTc() {
            return tc;
        }

        public void setTc(String tc) {
            this.tc = tc;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }
    }
}
