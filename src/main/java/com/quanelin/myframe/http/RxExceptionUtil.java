/*
 * Maps a request's failure to a user message, testing the specific network, HTTP and parsing types
 * in turn before falling back to the exception's own text.
 */
package com.quanelin.myframe.http;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Turns a request's exception into the message shown to the user.
 */
public class RxExceptionUtil {
    public static String exceptionHandler(Throwable e) {
        if (e == null) {
            return "未知错误";
        }
        if (e instanceof SocketTimeoutException) {
            return "网络连接超时，请检查您的网络状态";
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接异常，请检查您的网络状态";
        }
        // The HTTP status code goes into the text, so a 404 response gives a message containing
        // (404).
        if (e instanceof HttpException) {
            return "网络异常(" + ((HttpException) e).code() + ")，请稍后重试";
        }
        if (e instanceof JsonParseException) {
            return "数据解析错误";
        }
        // Any other type uses its own message, or the unknown-error text when that message is
        // null.
        return e.getMessage() == null ? "未知错误" : e.getMessage();
    }
}
