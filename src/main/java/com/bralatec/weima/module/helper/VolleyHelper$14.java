/*
 * Built and filled by VolleyHelper.jsonListener; passes a parsed JSONObject response unchanged to
 * val$listener along with val$tag.
 */
package com.bralatec.weima.module.helper;

import com.android.volley.Response;
import com.bralatec.weima.module.listener.ResponseListener;

import org.json.JSONObject;

class VolleyHelper$14 implements Response.Listener<JSONObject> {
    ResponseListener val$listener;
    Object val$tag;

    @Override
    public void onResponse(JSONObject response) {
        val$listener.onResponse(val$tag, response);
    }
}
