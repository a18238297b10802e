/*
 * A POST string request, built by VolleyHelper.formRequest, that carries a caller-supplied map as
 * its form body.
 */
package com.bralatec.weima.module.helper;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

class VolleyHelper$5 extends StringRequest {
    Map val$params;

    // Sends the given form parameters when present, otherwise the default ones
    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        if (val$params != null) {
            return val$params;
        }
        return super.getParams();
    }

    VolleyHelper$5(String url, Map params, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // The method is fixed to POST, and params is stored after super() because Java allows no
        // field assignment before it; getParams is read only when the request is sent.
        super(Method.POST, url, listener, errorListener);
        val$params = params;
    }
}
