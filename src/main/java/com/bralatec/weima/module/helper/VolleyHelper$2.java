/*
 * Passes a VolleyError straight to val$listener.onError along with val$tag, so the listener can
 * match the failure to its request.
 */
package com.bralatec.weima.module.helper;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.bralatec.weima.module.listener.ResponseListener;

class VolleyHelper$2 implements Response.ErrorListener {
    ResponseListener val$listener;
    Object val$tag;

    @Override
    public void onErrorResponse(VolleyError error) {
        val$listener.onError(val$tag, error);
    }
}
