package com.zhouyou.http.cache.converter;

/**
 * Stand-in for RxEasyHttp's SerializableDiskConverter (com.zhouyou.http), which no registry serves.
 * The stand-in EasyHttp caches nothing and ignores it.
 */
public class SerializableDiskConverter implements IDiskConverter {
}
