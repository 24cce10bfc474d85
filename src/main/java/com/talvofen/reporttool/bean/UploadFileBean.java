/*
 * Pairs a file name with a videoBatchId string. Both are passed to the only constructor and can be
 * replaced through the setters; neither value is checked, so null is stored as given.
 */
package com.talvofen.reporttool.bean;

import java.io.Serializable;

public class UploadFileBean implements Serializable{

    private String fileName;
    private String videoBatchId;

    public UploadFileBean(String fileName, String videoBatchId) {
        this.fileName = fileName;
        this.videoBatchId = videoBatchId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Returns whatever the constructor or the last setVideoBatchId call stored.
     */
    public String getVideoBatchId() {
        return videoBatchId;
    }

    public void setVideoBatchId(String videoBatchId) {
        this.videoBatchId = videoBatchId;
    }
}
