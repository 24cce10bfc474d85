/*
 * Pairs a specialStr label with a choose flag. Both are given at construction and can be changed
 * afterwards through the setters.
 */
package com.talvofen.reporttool.bean;

import java.io.Serializable;

public class SpecialSubjectBean implements Serializable {
    private boolean choose;
    private String specialStr;

    public SpecialSubjectBean(boolean choose, String specialStr) {
        this.choose = choose;
        this.specialStr = specialStr;
    }


    /**
     * Uses the is prefix for a boolean, so JavaBeans introspection names the property choose.
     */
    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public String getSpecialStr() {
        return specialStr;
    }

    public void setSpecialStr(String specialStr) {
        this.specialStr = specialStr;
    }
}
