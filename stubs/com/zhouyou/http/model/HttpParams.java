package com.zhouyou.http.model;

/**
 * Stand-in for RxEasyHttp's HttpParams (com.zhouyou.http), which no registry serves.
 * The app passes an empty set of common parameters to EasyHttp.addCommonParams, so it holds nothing.
 */
public class HttpParams {
}
