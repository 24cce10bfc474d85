package com.talvofen.reporttool.bean;

/**
 * A picture tile of the upload grid: isAdd marks the "+" tile, url is the local path, batchId the
 * upload reply's data as JSON.
 */
public class UploadPicBean {
    private boolean isAdd;
    private String url;
    private String batchId;
    private String previewUrl;

    public UploadPicBean(boolean isAdd, String url, String batchId, String previewUrl) {
        this.isAdd = isAdd;
        this.url = url;
        this.batchId = batchId;
        this.previewUrl = previewUrl;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBatchId() {
        return batchId;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }
}
