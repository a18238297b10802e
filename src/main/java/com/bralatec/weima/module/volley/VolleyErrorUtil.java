/*
 * Maps a VolleyError to a string resource id by testing its class in order, falling back to an
 * unknown-error message.
 */
package com.bralatec.weima.module.volley;

import com.android.volley.NetworkError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import net.garlato.zhwstation.R;

/**
 * The message (string resource) shown for a failed Volley request.
 */
public class VolleyErrorUtil {

    public static int getErrorStringRes(VolleyError error) {
        if (error instanceof TimeoutError) {
            return R.string.error_timeout;
        } else if (error instanceof NetworkError) {
            return R.string.error_please_check_network;
        } else if (error instanceof ServerError) {
            // A ServerError whose response status is 503 gets its own message; any other status,
            // or a missing response, uses the not-found message.
            return error.networkResponse != null && error.networkResponse.statusCode == 503
                    ? R.string.erver_is_shut_down : R.string.error_not_found_server;
        }
        return R.string.error_unknow;
    }
}
