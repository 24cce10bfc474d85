package com.zhouyou.http.cache.converter;

/**
 * Stand-in for RxEasyHttp's cache converter type (com.zhouyou.http), which no registry serves.
 * The stand-in EasyHttp caches nothing and ignores the converter.
 */
public interface IDiskConverter {
}
