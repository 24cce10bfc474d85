/*
 * Holds the user info reply: a result string plus one InfoBean with the user's sex and chat flag.
 */
package com.talvofen.reporttool.bean;

import java.io.Serializable;

/**
 * User info: sex 0 man / 1 woman; isChat "1" when the user is in a chat group.
 */
public class UserInfoEntity implements Serializable {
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
         * 0 for man and 1 for woman; the int reads 0 when never set.
         */
        private int sex;
        /**
         * A string, not a boolean. Testing it as `"1".equals(isChat)` avoids a
         * `NullPointerException` when the flag is missing.
         */
        private String isChat;

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getIsChat() {
            return isChat;
        }

        public void setIsChat(String isChat) {
            this.isChat = isChat;
        }
    }
}
