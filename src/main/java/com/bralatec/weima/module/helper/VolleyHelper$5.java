package com.bralatec.weima.module.helper;

import com.android.volley.AuthFailureError;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

/**
 * StringRequest whose only addition is returning val$params as the form parameters.
 */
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

    /**
     * Passes method code 0 with a null URL and null listeners to StringRequest.
     */
    protected VolleyHelper$5() {
        super(0, null, null, null);
    }
}
