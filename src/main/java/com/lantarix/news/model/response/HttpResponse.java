package com.lantarix.news.model.response;

/**
 * The API's envelope: {"code":0,"message":"...","data":...}. Code 0 means success.
 */
public class HttpResponse<T> {

    public static final int CODE_SUCCESS = 0;

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }

    /**
     * True when the code is the success code and data is present.
     */
    public boolean isDataValid() {
        return isSuccess() && data != null;
    }
}
