/*
 * One process-wide RequestQueue, built on the application context, serves all requests. The public
 * overloads fill in defaults (a null owner, the code as tag, VolleyHelper.timeoutMs) and all lead
 * to add. add sets the cancel tag and a no-retry policy and then queues the request. File and
 * bitmap uploads are read into byte arrays first and sent as one multipart body.
 */
package com.bralatec.weima.volley1;

import android.content.Context;
import android.graphics.Bitmap;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.bralatec.weima.helper.HttpUrlHelper;
import com.bralatec.weima.helper.WJHttpUrlHelper;
import com.bralatec.weima.module.helper.VolleyHelper;
import com.bralatec.weima.module.listener.ResponseListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Volley requests: JSON bodies go to HttpUrlHelper.getApiUrl(code), forms to WJHttpUrlHelper.buildUrl(code)
 * or the given url. Replies reach the listener on the main thread, tagged with the code (or the given tag);
 * requests are cancelled by their owner, or by the code when no owner is given.
 */
public class VolleyUtils {

    private static VolleyUtils instance;
    private final RequestQueue queue;

    private VolleyUtils(Context context) {
        // Only the application context is kept, so passing an Activity does not tie the queue to
        // that Activity.
        queue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * synchronized so that two concurrent first calls cannot build two queues.
     */
    public static synchronized VolleyUtils getInstance(Context context) {
        if (instance == null) {
            instance = new VolleyUtils(context);
        }
        return instance;
    }

    public void postJsonObjectRequest(int code, String json, ResponseListener listener) {
        // The code serves as the reply tag, the cancel key and the key for the URL.
        postJsonObjectRequest(null, code, code, json, VolleyHelper.timeoutMs, listener);
    }

    public void postJsonObjectRequest(int code, String json, int timeoutMs, ResponseListener listener) {
        postJsonObjectRequest(null, code, code, json, timeoutMs, listener);
    }

    public void postJsonObjectRequest(Object owner, int code, String json, ResponseListener listener) {
        postJsonObjectRequest(owner, code, code, json, VolleyHelper.timeoutMs, listener);
    }

    public void postJsonObjectRequest(Object owner, int code, String json, int timeoutMs, ResponseListener listener) {
        postJsonObjectRequest(owner, code, code, json, timeoutMs, listener);
    }

    /**
     * tag only labels the reply; the cancel key is still the owner, or the code when owner is
     * null.
     */
    public void postJsonObjectRequest(Object owner, Object tag, int code, String json, ResponseListener listener) {
        postJsonObjectRequest(owner, tag, code, json, VolleyHelper.timeoutMs, listener);
    }

    public void postJsonObjectRequest(Object owner, Object tag, int code, final String json, int timeoutMs, ResponseListener listener) {
        // Passing null as the JSONObject and overriding getBody sends json exactly as given, UTF-8
        // encoded, with JsonObjectRequest's JSON content type.
        add(owner, code, timeoutMs, new JsonObjectRequest(Request.Method.POST, HttpUrlHelper.getApiUrl(code), null,
                VolleyHelper.jsonListener(listener, tag), VolleyHelper.errorListener(listener, tag)) {
            @Override
            public byte[] getBody() {
                // A null json sends no body.
                return json == null ? null : json.getBytes(Charset.forName("UTF-8"));
            }
        });
    }

    public void postStringRequest(int code, Map<String, String> params, ResponseListener listener) {
        // A form post without a URL builds its URL from the code.
        postStringRequest(code, WJHttpUrlHelper.buildUrl(code), params, listener);
    }

    public void postStringRequest(int code, String url, Map<String, String> params, ResponseListener listener) {
        // Form posts have no owner, so they can only be cancelled by their code.
        add(null, code, VolleyHelper.timeoutMs, VolleyHelper.formRequest(url, params,
                VolleyHelper.stringJsonListener(listener, code), VolleyHelper.errorListener(listener, code)));
    }

    public void postFileRequest(Object owner, int code, String field, File file, String fileName, ResponseListener listener) {
        List<byte[]> parts = new ArrayList<>();
        // The whole file is read into memory as a single part before anything is sent.
        try (FileInputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // Copies 8 KB at a time until read reports the end of the file.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            parts.add(out.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
            // A read failure reaches the same error listener as a network failure, tagged with the
            // code, and nothing is sent.
            VolleyHelper.errorListener(listener, code).onErrorResponse(new VolleyError(e));
            return;
        }
        postMultipart(owner, code, HttpUrlHelper.getApiUrl(code), field, parts, fileName, listener);
    }

    public void postBitmapRequest(Object owner, int code, String url, String field, ArrayList<Bitmap> bitmaps, String fileName, ResponseListener listener) {
        List<byte[]> parts = new ArrayList<>();
        for (Bitmap bitmap : bitmaps) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Each bitmap becomes one PNG part, and PNG ignores the quality value of 100. An empty
            // list still posts a body holding only the closing boundary.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            parts.add(out.toByteArray());
        }
        postMultipart(owner, code, url, field, parts, fileName, listener);
    }

    private void postMultipart(Object owner, int code, String url, final String field, final List<byte[]> parts,
                               final String fileName, ResponseListener listener) {
        // The boundary ends in the current time in milliseconds, and it must not occur inside any
        // part's bytes.
        final String boundary = "----VolleyUtils" + System.currentTimeMillis();
        add(owner, code, VolleyHelper.timeoutMs, new StringRequest(Request.Method.POST, url,
                VolleyHelper.stringJsonListener(listener, code), VolleyHelper.errorListener(listener, code)) {
            @Override
            public String getBodyContentType() {
                return "multipart/form-data; boundary=" + boundary;
            }

            @Override
            public byte[] getBody() {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try {
                    // Every part repeats the same field name and file name, so several bitmaps
                    // arrive as fields of the same name.
                    for (byte[] part : parts) {
                        out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + field
                                + "\"; filename=\"" + fileName + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                        out.write(part);
                        out.write("\r\n".getBytes("UTF-8"));
                    }
                    // The trailing "--" after the boundary ends the body.
                    out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
                } catch (IOException e) {
                    // The IOException comes from the checked signatures of getBytes and write;
                    // whatever was written is still returned.
                    e.printStackTrace();
                }
                return out.toByteArray();
            }
        });
    }

    private void add(Object owner, int code, int timeoutMs, Request<?> request) {
        // The owner wins. Without one, the boxed Integer code becomes the tag, and cancelRequests
        // matches it with equals.
        request.setTag(owner != null ? owner : code);
        // Zero retries with a backoff of 1, so each request is tried once with timeoutMs.
        request.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, 0, 1f));
        queue.add(request);
    }

    /** Cancels the requests sent with this owner, or with this code and no owner. */
    public void cancelRequests(final Object tag) {
        // An int code passed here autoboxes to an Integer and matches a code tag, and a null tag
        // throws.
        queue.cancelAll(new RequestQueue.RequestFilter() {
            @Override
            public boolean apply(Request<?> request) {
                return tag.equals(request.getTag());
            }
        });
    }
}
