/*
 * Holds the start image reply: a result string plus one InfoBean with the image URL and how long
 * it stays.
 */
package com.talvofen.reporttool.bean;

import java.io.Serializable;

/**
 * Start image: picsrc is its URL, duration the seconds it stays.
 */
public class SplashEntity implements Serializable {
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
         * The image address kept as plain text.
         */
        private String picsrc;
        /**
         * Seconds as an int. To wait in milliseconds multiply by 1000, so 3 gives 3000 ms; it is 0
         * when never set.
         */
        private int duration;

        public String getPicsrc() {
            return picsrc;
        }

        public void setPicsrc(String picsrc) {
            this.picsrc = picsrc;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }
    }
}
