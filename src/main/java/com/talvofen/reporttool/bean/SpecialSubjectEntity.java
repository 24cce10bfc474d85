/*
 * Holds the special report topics as a list of topic id and title pairs.
 */
package com.talvofen.reporttool.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Special report topics. A DataBean travels as an Intent extra, so it is Serializable.
 */
public class SpecialSubjectEntity {
    /**
     * The outer class is not Serializable, so only single DataBean items, not the whole reply, can
     * be put into a Bundle.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Both the id and the title are strings, so ids are compared with `equals`.
         */
        private String topicId;
        private String topicTitle;

        public String getTopicId() {
            return topicId;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public String getTopicTitle() {
            return topicTitle;
        }

        public void setTopicTitle(String topicTitle) {
            this.topicTitle = topicTitle;
        }
    }
}
