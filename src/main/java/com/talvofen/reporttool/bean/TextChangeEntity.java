package com.talvofen.reporttool.bean;

/**
 * Reply of the encrypt / decrypt requests: data is the converted text.
 */
public class TextChangeEntity {
    private int status;
    private String data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
