/*
 * Pairs an area name with a tele string. Both are given to the constructor and can be replaced
 * later through the setters.
 */
package com.talvofen.reporttool.bean;

import java.io.Serializable;

public class ReportTeleBean implements Serializable {
    private String areaName;
    public String tele;

    /**
     * This constructor takes both values, and because it is declared, Java supplies no no-argument
     * constructor.
     */
    public ReportTeleBean(String areaName, String tele) {
        this.areaName = areaName;
        this.tele = tele;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getTele() {
        return tele;
    }

    public void setTele(String tele) {
        this.tele = tele;
    }
}
