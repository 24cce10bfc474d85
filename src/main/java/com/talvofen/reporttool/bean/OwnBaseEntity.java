package com.talvofen.reporttool.bean;

import java.io.Serializable;

/**
 * Plain reply of the own server: result "200" is success.
 */
public class OwnBaseEntity implements Serializable {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
