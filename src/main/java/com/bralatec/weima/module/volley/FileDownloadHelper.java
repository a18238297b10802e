/*
 * Subclasses supply the three callbacks and call startDownload, and each call starts a new thread
 * that streams the response body to disk. A run ends in onComplete or onError, after zero or more
 * onProgress calls.
 */
package com.bralatec.weima.module.volley;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads url to fileDir/fileName on a worker thread; the callbacks run on that thread.
 */
public abstract class FileDownloadHelper {
    private final String url;
    private final String fileDir;
    private final String fileName;

    public FileDownloadHelper(String url, String fileDir, String fileName) {
        this.url = url;
        this.fileDir = fileDir;
        this.fileName = fileName;
    }

    public void startDownload() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }).start();
    }

    private void download() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            int code = connection.getResponseCode();
            // Any status other than 200, such as 206 or 404, goes to onError with the server's
            // code and message, and no file is written.
            if (code != HttpURLConnection.HTTP_OK) {
                onError(code, connection.getResponseMessage());
                return;
            }
            // This is -1 when the server sends no Content-Length, so onProgress may receive a
            // length of -1.
            long length = connection.getContentLength();
            new File(fileDir).mkdirs();
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(new File(fileDir, fileName))) {
                byte[] buf = new byte[8192];
                long count = 0;
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                    count += n;
                    // count is the running total, for example 8192 and then 16384 after two full
                    // chunks.
                    onProgress(count, length);
                }
            }
            onComplete(fileDir, fileName);
        } catch (Exception e) {
            // Exceptions map to code -1; String.valueOf turns a null message into the text "null".
            onError(-1, String.valueOf(e.getMessage()));
        } finally {
            // Runs on every path, including the early return for a non-200 status.
            if (connection != null) connection.disconnect();
        }
    }

    public abstract void onProgress(long count, long length);

    public abstract void onComplete(String fileDir, String fileName);

    public abstract void onError(int code, String errorInfo);
}
