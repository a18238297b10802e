// Replacement for NoHttp: sends a request over HttpURLConnection on a worker thread and calls the listener on the main thread.
package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.TimeoutError;
import com.yanzhenjie.nohttp.error.URLError;
import com.yanzhenjie.nohttp.error.UnKnownHostError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public enum AsyncRequestExecutor {
    INSTANCE;

    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "NoHttp");
        t.setDaemon(true);
        return t;
    });

    public <T> void execute(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onStart(what));
        pool.execute(() -> {
            final Response<T> response = send(request);
            main.post(() -> {
                if (!request.canceled) {
                    if (response.getException() == null) listener.onSucceed(what, response);
                    else listener.onFailed(what, response);
                }
                listener.onFinish(what);
            });
        });
    }

    /**
     * No cache is read or written in this stub, so a NotFoundCacheError never comes back, whereas
     * NoHttp raises it when a request's cache mode allows only cached data and none is stored.
     */
    private static <T> Response<T> send(Request<T> request) {
        int code = 0;
        HttpURLConnection c = null;
        try {
            c = (HttpURLConnection) new URL(request.url).openConnection();
            request.connection = c;
            // Both timeouts are fixed at 10 seconds here, whereas NoHttp takes them from each
            // request's own connect and read timeout settings.
            c.setConnectTimeout(10000);
            c.setReadTimeout(10000);
            c.setRequestMethod(request.method.name());
            byte[] out = new byte[0];
            if (request.body != null) {
                c.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                out = request.body.getBytes("UTF-8");
            } else if (!request.params.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                for (Map.Entry<String, Object> p : request.params.entrySet())
                    sb.append(sb.length() == 0 ? "" : "&").append(URLEncoder.encode(p.getKey(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(String.valueOf(p.getValue()), "UTF-8"));
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
                out = sb.toString().getBytes("UTF-8");
            }
            for (Map.Entry<String, String> h : request.headers.entrySet()) c.setRequestProperty(h.getKey(), h.getValue());
            c.setDoOutput(true);
            OutputStream os = c.getOutputStream();
            os.write(out);
            os.close();
            code = c.getResponseCode();
            if (code >= 400) return new Response<>(code, null, new IOException("HTTP " + code));
            return new Response<>(code, request.parseResponse(new Headers(c.getContentType()), readAll(c.getInputStream())), null);
        } catch (SocketTimeoutException e) {
            return new Response<>(code, null, new TimeoutError(e.getMessage()));
        } catch (UnknownHostException e) {
            return new Response<>(code, null, new UnKnownHostError(e.getMessage()));
        } catch (MalformedURLException e) {
            return new Response<>(code, null, new URLError(e.getMessage()));
        } catch (IOException e) {
            return new Response<>(code, null, new NetworkError(e.getMessage()));
        } catch (Exception e) {
            return new Response<>(code, null, e);
        } finally {
            if (c != null) c.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) != -1; ) bytes.write(buf, 0, n);
        in.close();
        return bytes.toByteArray();
    }
}
