/*
 * One group message: its id, head icon code, time, publisher, content and read count. It is
 * Serializable, so it can travel in a Bundle.
 */
package com.talvofen.reporttool.bean;

import java.io.Serializable;

/**
 * One group message; readNum is how many have read it.
 */
public class MessageDetailBean implements Serializable {
    /**
     * An int, the same type `MessageReadActivity.start` takes to list a message's readers.
     */
    private int messageId;
    /**
     * Kept as an int code, not a drawable resource id.
     */
    private int headIcon;
    private String datetime;
    private String publisher;
    private String content;
    /**
     * A plain count; it stays 0 when never set.
     */
    private int readNum;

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

    public int getReadNum() {
        return readNum;
    }

    public void setReadNum(int readNum) {
        this.readNum = readNum;
    }
}
