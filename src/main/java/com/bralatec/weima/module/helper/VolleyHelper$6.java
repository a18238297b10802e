/*
 * Passes a JSONObject response unchanged to val$listener together with val$tag; both fields must
 * be assigned before a response arrives.
 */
package com.bralatec.weima.module.helper;

import com.android.volley.Response;
import com.bralatec.weima.module.listener.ResponseListener;

import org.json.JSONObject;

class VolleyHelper$6 implements Response.Listener<JSONObject> {
    ResponseListener val$listener;
    Object val$tag;

    @Override
    public void onResponse(JSONObject response) {
        val$listener.onResponse(val$tag, response);
    }
}
