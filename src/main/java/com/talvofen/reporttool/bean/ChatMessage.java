/*
 * Holds one local chat message: its content type, sender id, picture URL and size, and send time.
 * It is set and read only through plain getters and setters.
 */
package com.talvofen.reporttool.bean;

/**
 * A local chat message (contentType 102 = picture).
 */
public class ChatMessage {
    /**
     * A plain int code; 102 is the picture type named in the class comment, and 0 when never set.
     */
    private int contentType;
    private String sendID;
    private String url;
    /**
     * Width and height are ints that stay 0 until they are set.
     */
    private int width;
    private int height;
    /**
     * A long, so it can hold a numeric timestamp larger than an int allows.
     */
    private long sendTime;

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getSendID() {
        return sendID;
    }

    public void setSendID(String sendID) {
        this.sendID = sendID;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }
}
