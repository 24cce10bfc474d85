package com.zhouyou.http.cache.converter;

/**
 * Stand-in for RxEasyHttp's SerializableDiskConverter (com.zhouyou.http), which no registry serves.
 * Kept only as a setting: the stand-in EasyHttp caches nothing.
 */
public class SerializableDiskConverter implements IDiskConverter {
}
