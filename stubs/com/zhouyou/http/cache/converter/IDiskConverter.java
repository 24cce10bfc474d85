package com.zhouyou.http.cache.converter;

/**
 * Stand-in for RxEasyHttp's cache converter type (com.zhouyou.http), which no registry serves.
 * The stand-in EasyHttp caches nothing; the converter is kept only as a setting.
 */
public interface IDiskConverter {
}
