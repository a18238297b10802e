// Replacement for NoHttp: decodes a response body to text in the charset its Content-Type names.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.Headers;

import java.nio.charset.Charset;

public class StringRequest {
    public static String parseResponseString(Headers headers, byte[] body) {
        if (body == null) return "";
        String charset = "UTF-8", type = headers == null ? null : headers.getContentType();
        if (type != null)
            for (String part : type.split(";"))
                if (part.trim().toLowerCase().startsWith("charset=")) charset = part.trim().substring(8);
        return new String(body, Charset.forName(charset));
    }
}
