// Replacement for NoHttp: the failure type a listener checks with instanceof.
package com.yanzhenjie.nohttp.error;

public class TimeoutError extends Exception {
    public TimeoutError(String message) {
        super(message);
    }
}
