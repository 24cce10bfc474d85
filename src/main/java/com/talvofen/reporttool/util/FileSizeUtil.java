package com.talvofen.reporttool.util;

import com.blankj.utilcode.util.FileUtils;

public class FileSizeUtil {
    public static final int SIZETYPE_B = 1;
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    /**
     * Size of a file, or of all files under a folder, in the unit sizeType names (1 B, 2 KB, 3 MB,
     * 4 GB). A missing path has size 0.
     */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        long size = Math.max(FileUtils.getLength(filePath), 0);
        switch (sizeType) {
            case SIZETYPE_KB:
                return size / 1024d;
            case SIZETYPE_MB:
                return size / 1048576d;
            case SIZETYPE_GB:
                return size / 1073741824d;
            default:
                return size;
        }
    }
}
