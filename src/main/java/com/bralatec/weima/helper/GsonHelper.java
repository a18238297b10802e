/*
 * Lazily builds one shared Gson that serializes only @Expose-annotated fields and writes null
 * fields explicitly rather than omitting them.
 */
package com.bralatec.weima.helper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonHelper {
    private static Gson gson;

    public static Gson getGson() {
        if (gson == null) {
            // The second null check inside the lock stops two racing threads from both building an
            // instance.
            synchronized (GsonBuilder.class) {
                if (gson == null) {
                    gson = new GsonBuilder()
                            .excludeFieldsWithoutExposeAnnotation()
                            .serializeNulls()
                            .create();
                }
            }
        }
        return gson;
    }
}
