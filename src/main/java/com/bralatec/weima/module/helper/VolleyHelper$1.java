/*
 * Forwards a raw string response, unparsed, to val$listener together with val$tag; both fields
 * must be set before a response arrives.
 */
package com.bralatec.weima.module.helper;

import com.android.volley.Response;
import com.bralatec.weima.module.listener.ResponseListener;

class VolleyHelper$1 implements Response.Listener<String> {
    ResponseListener val$listener;
    Object val$tag;

    @Override
    public void onResponse(String response) {
        val$listener.onResponse(val$tag, response);
    }
}
