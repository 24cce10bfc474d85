/*
 * Holds the user's chat groups as a result string and a list of InfoBean, one per group. Each
 * InfoBean carries the group id and title with the content, time and publisher text.
 */
package com.talvofen.reporttool.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The user's chat groups, each with its last message.
 */
public class ChatMessageListEntity implements Serializable {
    /**
     * Kept as a string, so it is compared as text, not as a number.
     */
    private String result;
    /**
     * One entry per group; the list is null when it was never set.
     */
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
         * An int, the same type `GroupPersonActivity.start` takes for the group id.
         */
        private int chatId;
        private String title;
        private String content;
        /**
         * Kept as plain text; nothing here parses it into a date.
         */
        private String datetime;
        /**
         * Publisher and content are plain strings, shown as they are stored.
         */
        private String publisher;

        public int getChatId() {
            return chatId;
        }

        public void setChatId(int chatId) {
            this.chatId = chatId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public String getPublisher() {
            return publisher;
        }

        public void setPublisher(String publisher) {
            this.publisher = publisher;
        }
    }
}
