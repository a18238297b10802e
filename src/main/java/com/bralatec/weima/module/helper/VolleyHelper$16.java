package com.bralatec.weima.module.helper;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.bralatec.weima.module.listener.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

class VolleyHelper$16 implements Response.Listener<String> {
    ResponseListener val$listener;
    Object val$tag;

    @Override
    public void onResponse(String response) {
        // The raw string response is parsed into a JSONObject before it is passed on
        try {
            val$listener.onResponse(val$tag, new JSONObject(response));
        } catch (JSONException e) {
            // A body that is not JSON is reported to val$listener as a parse error.
            e.printStackTrace();
            val$listener.onError(val$tag, new ParseError(e));
        }
    }
}
