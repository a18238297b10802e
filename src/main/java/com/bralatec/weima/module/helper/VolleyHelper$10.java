/*
 * Passes a JSONArray response unchanged to val$listener with val$tag; both fields must be assigned
 * before Volley delivers a response.
 */
package com.bralatec.weima.module.helper;

import com.android.volley.Response;
import com.bralatec.weima.module.listener.ResponseListener;

import org.json.JSONArray;

class VolleyHelper$10 implements Response.Listener<JSONArray> {
    ResponseListener val$listener;
    Object val$tag;

    @Override
    public void onResponse(JSONArray response) {
        val$listener.onResponse(val$tag, response);
    }
}
