// Replacement for NoHttp: a request (url, method, headers, body) whose subclass parses the response body.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;

import java.net.HttpURLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class Request<T> {
    String url;
    RequestMethod method = RequestMethod.POST;
    String body;
    final Map<String, Object> params = new LinkedHashMap<>();
    final Map<String, String> headers = new LinkedHashMap<>();
    volatile boolean canceled;
    volatile HttpURLConnection connection;

    protected Request() {
    }

    public Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    public abstract T parseResponse(Headers responseHeaders, byte[] responseBody) throws Exception;

    public void setDefineRequestBodyForJson(String body) {
        this.body = body;
    }

    public void add(Map<String, Object> params) {
        if (params != null) this.params.putAll(params);
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void cancel() {
        canceled = true;
        HttpURLConnection c = connection;
        if (c != null) c.disconnect();
    }
}
