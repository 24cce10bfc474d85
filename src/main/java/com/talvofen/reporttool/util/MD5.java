package com.talvofen.reporttool.util;

import com.blankj.utilcode.util.EncryptUtils;

import java.util.Locale;

public class MD5 {
    /**
     * 密码加密: the MD5 digest of s as 32 lowercase hex digits.
     */
    public static String string2MD5(String s) {
        return EncryptUtils.encryptMD5ToString(s).toLowerCase(Locale.ROOT);
    }
}
