package com.talviren.ttzclib.entity.http;

/**
 * Root of every answer of the recharge server: code 200 is success, msg the server's message.
 */
public class HttpRootResult<T> {
    /**
     * Only 200 means success; an answer without code reads as 0, a failure.
     */
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
