// Replacement for NoHttp: the HTTP methods the app sends.
package com.yanzhenjie.nohttp;

public enum RequestMethod {
    POST
}
