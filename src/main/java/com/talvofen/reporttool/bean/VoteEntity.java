/*
 * Carries two strings, result and message, through plain getters and setters, both null until set;
 * Serializable lets the whole object pass through Java serialization.
 */
package com.talvofen.reporttool.bean;

import java.io.Serializable;

/**
 * Reply of a rumour vote.
 */
public class VoteEntity implements Serializable {
    private String result;
    private String message;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
