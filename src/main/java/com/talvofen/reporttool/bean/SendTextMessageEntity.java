/*
 * Holds the reply to a sent message as a result string and one InfoBean: its id, head icon code,
 * time, publisher and content.
 */
package com.talvofen.reporttool.bean;

import java.io.Serializable;

/**
 * The message just sent, as the server stored it.
 */
public class SendTextMessageEntity implements Serializable {
    private String result;
    /**
     * A single object, not a list, since one message was sent.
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

    /**
     * Has the same fields as MessageDetailBean except `readNum`, but it is a separate type. A list
     * of MessageDetailBean cannot take it without copying the fields across.
     */
    public static class InfoBean implements Serializable {
        /**
         * The id given to the stored message, the same int type `MessageReadActivity.start` takes.
         */
        private int messageId;
        private int headIcon;
        /**
         * Kept as text as sent; nothing here parses it.
         */
        private String datetime;
        private String publisher;
        /**
         * The stored text of the message.
         */
        private String content;

        public int getMessageId() {
            return messageId;
        }

        public void setMessageId(int messageId) {
            this.messageId = messageId;
        }

        public int getHeadIcon() {
            return headIcon;
        }

        public void setHeadIcon(int headIcon) {
            this.headIcon = headIcon;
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
