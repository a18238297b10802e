/*
 * Static factories that wrap a ResponseListener and a caller tag into Volley callbacks, plus a
 * builder for form POST requests. When the success and error callbacks carry the same tag, one
 * ResponseListener can tell concurrent requests apart.
 */
package com.bralatec.weima.module.helper;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.bralatec.weima.module.listener.ResponseListener;

import org.json.JSONObject;

import java.util.Map;

public class VolleyHelper {

    /**
     * Ten seconds in milliseconds; it is public and mutable, and none of the factories here apply
     * it.
     */
    public static int timeoutMs = 10 * 1000;

    public static Response.Listener<JSONObject> jsonListener(ResponseListener listener, Object tag) {
        VolleyHelper$14 l = new VolleyHelper$14();
        l.val$listener = listener;
        l.val$tag = tag;
        return l;
    }

    public static Response.Listener<String> stringJsonListener(ResponseListener listener, Object tag) {
        // Unlike jsonListener, this parses a string body itself and turns invalid JSON into a
        // ParseError sent to onError.
        VolleyHelper$16 l = new VolleyHelper$16();
        l.val$listener = listener;
        l.val$tag = tag;
        return l;
    }

    public static Response.ErrorListener errorListener(ResponseListener listener, Object tag) {
        VolleyHelper$15 l = new VolleyHelper$15();
        l.val$listener = listener;
        l.val$tag = tag;
        return l;
    }

    public static StringRequest formRequest(String url, Map<String, String> params, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        // A null params map makes the request fall back to the default parameters.
        return new VolleyHelper$5(url, params, listener, errorListener);
    }
}
