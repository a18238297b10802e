/*
 * NoHttp request whose parsed result is the raw response body, returned as the same byte array
 * without any decoding.
 */
package com.bralatec.weima.util.http;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.rest.RestRequest;

public class BytesRequest extends RestRequest<byte[]> {


    @Override
    public byte[] parseResponse(Headers responseHeaders, byte[] responseBody) {
        return parseBytes(responseHeaders, responseBody);
    }

    public byte[] parseBytes(Headers responseHeaders, byte[] responseBody) {
        // A null body yields null.
        return responseBody != null ? responseBody : null;
    }
}
