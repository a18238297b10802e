// Replacement for NoHttp: the outcome of a request (code, parsed result, failure).
package com.yanzhenjie.nohttp.rest;

public class Response<T> {
    private final int code;
    private final T result;
    private final Exception exception;

    Response(int code, T result, Exception exception) {
        this.code = code;
        this.result = result;
        this.exception = exception;
    }

    public int a() {
        return code;
    }

    public T c() {
        return result;
    }

    public Exception d() {
        return exception;
    }
}
