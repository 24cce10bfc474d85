package com.zhouyou.http.model;

/**
 * Stand-in for RxEasyHttp's HttpHeaders (com.zhouyou.http), which no registry serves.
 * The app passes an empty set of common headers to EasyHttp.addCommonHeaders, so it holds nothing.
 */
public class HttpHeaders {
}
