/*
 * Describes one picture on the device by its local path and its width and height in ints.
 */
package com.talvofen.reporttool.bean;

/**
 * A picture on the device with its size.
 */
public class LocalPicBean {
    private String picLocalPath;
    private int width;
    /**
     * The field, its getter and its setter are spelled "hight"; code that uses this bean must use
     * that spelling.
     */
    private int hight;

    public String getPicLocalPath() {
        return picLocalPath;
    }

    public void setPicLocalPath(String picLocalPath) {
        this.picLocalPath = picLocalPath;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHight() {
        return hight;
    }

    public void setHight(int hight) {
        this.hight = hight;
    }
}
