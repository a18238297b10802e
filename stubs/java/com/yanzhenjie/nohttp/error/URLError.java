// Replacement for NoHttp: the failure type a listener checks with instanceof.
package com.yanzhenjie.nohttp.error;

public class URLError extends Exception {
    public URLError(String message) {
        super(message);
    }
}
