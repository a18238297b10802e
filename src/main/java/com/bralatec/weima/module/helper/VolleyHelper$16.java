package com.bralatec.weima.module.helper;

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
            // On a JSONException only the stack trace is printed. val$listener then gets neither
            // onResponse nor onError for this request.
            e.printStackTrace();
        }
    }
}
