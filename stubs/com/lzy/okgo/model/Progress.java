package com.lzy.okgo.model;

/**
 * Stand-in for OkGo's Progress (com.lzy.okgo), which no registry serves.
 * How far one download is: bytes written so far and the whole size (-1 while unknown).
 */
public class Progress {
    public long currentSize;
    public long totalSize = -1;
}
