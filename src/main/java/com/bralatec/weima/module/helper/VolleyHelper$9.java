/*
 * Passes a VolleyError to val$listener.onError together with val$tag; both fields must be assigned
 * before the request can fail.
 */
package com.bralatec.weima.module.helper;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bralatec.weima.module.listener.ResponseListener;

class VolleyHelper$9 implements Response.ErrorListener {
    ResponseListener val$listener;
    Object val$tag;

    @Override
    public void onErrorResponse(VolleyError error) {
        val$listener.onError(val$tag, error);
    }
}
