/*
 * Server reply wrapper filled by Gson; HomeModel accepts only code 0 and treats TOKEN_EXPIRED
 * specially.
 */
package com.zenbelia.android.sara.lite.mvp.model;

public class BaseResponse<T> {
    public static final int TOKEN_EXPIRED = 401;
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
