// Replacement for NoHttp: the header fields of a response.
package com.yanzhenjie.nohttp;

public class Headers {
    private final String contentType;

    public Headers(String contentType) {
        this.contentType = contentType;
    }

    public String getContentType() {
        return contentType;
    }
}
