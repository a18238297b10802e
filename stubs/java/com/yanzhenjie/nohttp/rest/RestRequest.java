// Replacement for NoHttp: a request base with a no-argument constructor.
package com.yanzhenjie.nohttp.rest;

public abstract class RestRequest<T> extends Request<T> {
    public RestRequest() {
    }
}
