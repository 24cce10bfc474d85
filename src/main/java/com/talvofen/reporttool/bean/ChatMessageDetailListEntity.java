/*
 * Wraps one page of group messages as a result string plus one info object. That object carries
 * the `ismine` flag and the message list together.
 */
package com.talvofen.reporttool.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of messages of a group; ismine 1 means the user may write.
 */
public class ChatMessageDetailListEntity implements Serializable {
    private String result;
    /**
     * Here info is a single object, unlike ChatMessageListEntity, where info is a list.
     */
    private InfoBean info;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean implements Serializable {
        /**
         * An int, so it reads 0 (may not write) when never set.
         */
        private int ismine;
        /**
         * Each element is a MessageDetailBean, the same type used for a single group message
         * elsewhere in the beans.
         */
        private List<MessageDetailBean> list;

        public int getIsmine() {
            return ismine;
        }

        public void setIsmine(int ismine) {
            this.ismine = ismine;
        }

        public List<MessageDetailBean> getList() {
            return list;
        }

        public void setList(List<MessageDetailBean> list) {
            this.list = list;
        }
    }
}
