/*
 * Hands a raw string response, unparsed, to val$listener along with val$tag; both fields must be
 * set first.
 */
package com.bralatec.weima.module.helper;

import com.android.volley.Response;
import com.bralatec.weima.module.listener.ResponseListener;

class VolleyHelper$3 implements Response.Listener<String> {
    ResponseListener val$listener;
    Object val$tag;

    @Override
    public void onResponse(String response) {
        val$listener.onResponse(val$tag, response);
    }
}
