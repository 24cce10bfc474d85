/*
 * Holds rumour cards as a result string and a list of InfoBean. Each card has its content id,
 * title, source, end time, this user's choice and the yes and no counts.
 */
package com.talvofen.reporttool.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Rumour cards with their vote counts. havechooseyes: 0 not voted, 1 yes, 2 no.
 */
public class RemorEntity implements Serializable {
    private String result;
    private List<InfoBean> info;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public static class InfoBean implements Serializable {
        /**
         * An int that identifies the card.
         */
        private int contentId;
        private String title;
        /**
         * Source and end time are plain strings; nothing here parses the end time.
         */
        private String source;
        private String endtime;
        /**
         * 0 means not voted, 1 yes, 2 no. Any other value matches none of these.
         */
        private int havechooseyes;
        /**
         * The two counts are kept apart. For example, yesNum 3 and noNum 1 give 4 votes in all, 3
         * of them yes.
         */
        private int yesNum;
        private int noNum;

        public int getContentId() {
            return contentId;
        }

        public void setContentId(int contentId) {
            this.contentId = contentId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public int getHavechooseyes() {
            return havechooseyes;
        }

        public void setHavechooseyes(int havechooseyes) {
            this.havechooseyes = havechooseyes;
        }

        public int getYesNum() {
            return yesNum;
        }

        public void setYesNum(int yesNum) {
            this.yesNum = yesNum;
        }

        public int getNoNum() {
            return noNum;
        }

        public void setNoNum(int noNum) {
            this.noNum = noNum;
        }
    }
}
