/*
 * Plain mutable holder for a title string, an int counter named rednum and a boolean flag, which
 * can be passed through Java serialization.
 */
package com.talvofen.reporttool.bean;

import java.io.Serializable;

/**
 * Each constructor sets only the fields it takes, and the rest keep Java defaults (titlestr null,
 * rednum 0, check false). For example, new CustomTitleBean("A", true) gives rednum 0, and new
 * CustomTitleBean("A", 3) gives check false.
 */
public class CustomTitleBean implements Serializable {
    private String titlestr;
    private int rednum;
    private boolean check;

    public CustomTitleBean() {
    }

    public CustomTitleBean(String titlestr) {
        this.titlestr = titlestr;
    }

    public CustomTitleBean(String titlestr, boolean check) {
        this.titlestr = titlestr;
        this.check = check;
    }

    public CustomTitleBean(String titlestr, int rednum) {
        this.titlestr = titlestr;
        this.rednum = rednum;
    }

    public CustomTitleBean(String titlestr, boolean check, int rednum) {
        this.titlestr = titlestr;
        this.check = check;
        this.rednum = rednum;
    }

    public String getTitlestr() {
        return titlestr;
    }

    public void setTitlestr(String titlestr) {
        this.titlestr = titlestr;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getRednum() {
        return rednum;
    }

    public void setRednum(int rednum) {
        this.rednum = rednum;
    }
}
