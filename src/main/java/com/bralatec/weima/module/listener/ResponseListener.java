/*
 * Callback contract for network request results: three success overloads (raw String, JSONObject
 * and JSONArray) plus a Volley error callback, each receiving the caller's Object tag.
 */
package com.bralatec.weima.module.listener;

import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Describe：网络请求回调
 */

public interface ResponseListener {
    void onResponse(Object tag, String response);

    void onResponse(Object tag, JSONObject response);

    void onResponse(Object tag, JSONArray response);

    void onError(Object tag, VolleyError error);
}
