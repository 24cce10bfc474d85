/*
 * Holds the first-level report types as a list of code and name pairs.
 */
package com.talvofen.reporttool.bean;

import java.util.List;

/**
 * First-level report types; typeCode is a number in text form.
 */
public class ReportTypeEntity {
    /**
     * There is no result or status field, so the reply is only this list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Numeric text kept as a String. `Integer.parseInt` on it throws `NumberFormatException`
         * for non-digit or empty text, and comparing as text treats "01" and "1" as different.
         */
        private String typeCode;
        private String typeName;

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }

        /**
         * The name to show for the matching code.
         */
        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
