/*
 * One person of a list: their head icon code, name and phone. GroupPersonEntity.InfoBean extends
 * this class, so group members and message readers share one shape.
 */
package com.talvofen.reporttool.bean;

import java.io.Serializable;

/**
 * One person of a list: headIcon 0 man, else woman.
 */
public class ReadListNumBean implements Serializable {
    /**
     * 0 picks the man icon; any other value picks the woman icon.
     */
    private int headIcon;
    private String name;
    /**
     * The phone is kept as a string, so leading zeros and signs survive.
     */
    private String phone;

    public int getHeadIcon() {
        return headIcon;
    }

    public void setHeadIcon(int headIcon) {
        this.headIcon = headIcon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
