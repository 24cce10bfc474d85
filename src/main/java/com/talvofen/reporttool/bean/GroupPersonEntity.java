package com.talvofen.reporttool.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Members of a chat group. InfoBean is a ReadListNumBean: the readers of a message come in the
 * same shape.
 */
public class GroupPersonEntity implements Serializable {
    private String result;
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

    public static class InfoBean extends ReadListNumBean {
    }
}
