package com.talvofen.reporttool.bean;

import java.io.Serializable;

/**
 * Plain reply of the main server: status 1 is success, message is the text to show.
 */
public class BaseEntity implements Serializable {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
