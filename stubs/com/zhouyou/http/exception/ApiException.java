package com.zhouyou.http.exception;

/**
 * Stand-in for RxEasyHttp's ApiException (com.zhouyou.http), which no registry serves.
 * The failure of one request: no connection, an HTTP error status or a reply that does not parse.
 */
public class ApiException extends Exception {
    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
