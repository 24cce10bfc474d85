/*
 * Declares one public static int constant, _all, whose value is zero.
 */
package com.talvofen.reporttool;

public class BR {
    public static final int _all = 0;

}
