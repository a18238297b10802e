// Replacement for NoHttp: the failure type a listener checks with instanceof.
package com.yanzhenjie.nohttp.error;

public class NetworkError extends Exception {
    public NetworkError(String message) {
        super(message);
    }
}
