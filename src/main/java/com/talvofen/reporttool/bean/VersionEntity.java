/*
 * Holds the latest version reply: a result string plus one InfoBean with the download URL and the
 * version code.
 */
package com.talvofen.reporttool.bean;

import java.io.Serializable;

/**
 * Latest app version: its versionCode, and apkUrl where the apk is downloaded from.
 */
public class VersionEntity implements Serializable {
    private String result;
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

    public static class InfoBean implements Serializable {
        /**
         * The address the apk is downloaded from, kept as text.
         */
        private String apkUrl;
        /**
         * An int, so it can be compared numerically with the installed app's version code; it
         * reads 0 when never set.
         */
        private int versionCode;

        public String getApkUrl() {
            return apkUrl;
        }

        public void setApkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
        }

        public int getVersionCode() {
            return versionCode;
        }
    }
}
