/*
 * Sends POST requests through NoHttp's AsyncRequestExecutor and turns their callbacks into calls
 * on a caller's callBackListener. Each sendRequest overload builds a JavaBeanRequest for the
 * target class, attaches a log label, the auth headers and, where asked, a LoadingDialog. It also
 * wraps the listener so results reach it only while the owning Activity exists and is not
 * finishing. The String overloads also record the request in the static requestCache under the
 * caller's class name, which cancelRequests(Fragment) scans to cancel and drop a fragment's
 * pending requests, while the Map overload skips that cache.
 */
package com.bralatec.weima.util.http;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.bralatec.weima.Charge_Const;
import com.bralatec.weima.util.dialog.LoadingDialog;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.AsyncRequestExecutor;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class HttpUtil<T> {

    /**
     * Created lazily. The key is the caller's full class name, then "#", then urlString.hashCode(),
     * e.g. "com.a.HomeFragment" and 12345 give "com.a.HomeFragment#12345".
     */
    private static Map<String, Request> requestCache;

    /**
     * Overload with fixed choices: caching is requested by passing true to JavaBeanRequest, and
     * the loading dialog is shown for every request; params is a JSON string used as the body and
     * in the log label.
     */
    public static <T> Request sendRequest(Fragment fragment, String urlString, String params, Class<T> clazzs, final callBackListener listener) {
        // Created on first use by whichever String overload runs first; the Map overload never
        // touches it.
        if (requestCache == null)
            requestCache = new HashMap<>();
        // getActivity() gives null when the fragment is not attached, and then the wrapper below
        // forwards no callbacks and shows no dialog.
        final Activity activity = fragment.getActivity();
        final JavaBeanRequest<T> request = new JavaBeanRequest<>(urlString, RequestMethod.POST, clazzs, true);//最后一个是否保存
        // This label is only read back inside JavaBeanRequest.parseResponse, next to the response text.
        request.setParams("【来自:】 " + fragment.getClass().getSimpleName() + "\n【访问网址:】" + urlString + "\n【发送的参数:】" + params);
        request.setDefineRequestBodyForJson(params); // String请求体
        LoadingDialog loadingDialog = new LoadingDialog();
        // Auth headers are added before execute, so they are part of the request that is sent.
        Charge_Const.addAuthHeaders(request);
        // The latest request per key is stored, so a cancel reaches the one still in flight.
        requestCache.put(fragment.getClass().getName() + "#" + urlString.hashCode(), request);
        // 0 is the what value passed back to the callbacks, and every overload uses 0. The
        // anonymous wrapper inherits onSucceed and onFailed from callBackListener: a null result
        // is routed to onDefeated, and onFailed shows its error toast before calling onDefeated,
        // so the toast appears even when the Activity is already finishing.
        AsyncRequestExecutor.INSTANCE.execute(0, request, new callBackListener<T>() {
            @Override
            protected void onState10000(int what, Response<T> response, T t) {
                // Passes response.get() rather than t. callBackListener.onSucceed supplies that same
                // value as t.
                if (activity != null) {
                    if (!activity.isFinishing())
                        listener.onState10000(what, response, response.get());
                }


            }

            @Override
            protected void onDefeated(int what, Response<T> response) {
                if (activity != null) {
                    if (!activity.isFinishing())
                        listener.onDefeated(what, response);
                }


            }

            @Override
            public void onStart(int what) {
                if (activity != null) {
                    if (!activity.isFinishing()) {
                        // The dialog goes up before the caller's onStart runs.
                        loadingDialog.show(activity);
                        listener.onStart(what);
                    }
                }
            }

            @Override
            public void onFinish(int what) {
                if (activity != null) {
                    if (!activity.isFinishing()) {
                        // The caller's onFinish runs while the dialog is still showing; if the
                        // Activity is finishing by now, neither the caller's onFinish nor the
                        // dismiss is reached.
                        listener.onFinish(what);
                        loadingDialog.dismiss();
                    }
                }
            }
        });
        // The returned request can also be cancelled directly, without going through
        // cancelRequests.
        return request;
    }


    /**
     * 这种方式是对象数据的请求
     * <p>
     * 当Activity被销毁了就不会回掉了
     */
    public static <T> Request sendRequest(Fragment fragment, boolean needCache, boolean showDialog, String urlString, String params, Class<T> clazzs, final callBackListener<T> listener) {
        if (requestCache == null)
            requestCache = new HashMap<>();
        final Activity activity = fragment.getActivity();
        // Unlike the first overload, needCache is passed through to JavaBeanRequest and showDialog
        // decides whether a LoadingDialog is used.
        final JavaBeanRequest<T> request = new JavaBeanRequest<>(urlString, RequestMethod.POST, clazzs, needCache);
        request.setParams("【来自:】 " + fragment.getClass().getSimpleName() + "\n【访问网址: 】" + urlString + "\n【发送的参数: 】" + params);
        request.setDefineRequestBodyForJson(params); // String请求体
        Charge_Const.addAuthHeaders(request);
        // A second call from the same class to the same URL overwrites the key, so cancelRequests
        // then reaches only the newer request.
        requestCache.put(fragment.getClass().getName() + "#" + urlString.hashCode(), request);
        // Each request gets its own LoadingDialog, so two overlapping requests show two dialogs.
        final LoadingDialog loadingDialog = new LoadingDialog();
        AsyncRequestExecutor.INSTANCE.execute(0, request, new callBackListener<T>() {
            @Override
            protected void onState10000(int what, Response<T> response, T t) {
                if (activity != null) {
                    if (!activity.isFinishing())
                        listener.onState10000(what, response, response.get());
                }
            }

            @Override
            protected void onDefeated(int what, Response<T> response) {
                if (activity != null) {
                    if (!activity.isFinishing())
                        listener.onDefeated(what, response);
                }
            }

            @Override
            public void onStart(int what) {
                if (activity != null) {
                    if (!activity.isFinishing()) {
                        // The same showDialog flag gates the dismiss in onFinish; with false the
                        // request runs without any dialog.
                        if (showDialog)
                            loadingDialog.show(activity);
                        listener.onStart(what);
                    }
                }
            }

            @Override
            public void onFinish(int what) {
                if (activity != null) {
                    if (!activity.isFinishing()) {
                        listener.onFinish(what);
                        if (showDialog)
                            loadingDialog.dismiss();
                    }
                }
            }
        });
        return request;
    }

    /**
     * 这种方式是对象数据的请求
     */
    public static <T> Request sendRequest(Activity fragment, boolean needCache, boolean showDialog, String urlString, String params, Class<T> clazzs, final callBackListener<T> listener) {
        if (requestCache == null)
            requestCache = new HashMap<>();
        // The Activity itself is checked in the callbacks, and its class name becomes the cache
        // key prefix; cancelRequests builds its prefix from a Fragment's class, so it does not
        // match these entries.
        final Activity activity = fragment;
        final JavaBeanRequest<T> request = new JavaBeanRequest<>(urlString, RequestMethod.POST, clazzs, needCache);
        request.setParams("【来自:】 " + fragment.getClass().getSimpleName() + "\n【访问网址: 】" + urlString + "\n【发送的参数: 】" + params);
        request.setDefineRequestBodyForJson(params); // String请求体
        Charge_Const.addAuthHeaders(request);
        requestCache.put(fragment.getClass().getName() + "#" + urlString.hashCode(), request);
        final LoadingDialog loadingDialog = new LoadingDialog();
        AsyncRequestExecutor.INSTANCE.execute(0, request, new callBackListener<T>() {
            @Override
            protected void onState10000(int what, Response<T> response, T t) {
                if (activity != null) {
                    if (!activity.isFinishing())
                        listener.onState10000(what, response, response.get());
                }
            }

            @Override
            protected void onDefeated(int what, Response<T> response) {
                if (activity != null) {
                    if (!activity.isFinishing())
                        listener.onDefeated(what, response);
                }
            }

            @Override
            public void onStart(int what) {
                if (activity != null) {
                    if (!activity.isFinishing()) {
                        if (showDialog)
                            loadingDialog.show(activity);
                        listener.onStart(what);
                    }
                }
            }

            @Override
            public void onFinish(int what) {
                if (activity != null) {
                    if (!activity.isFinishing()) {
                        listener.onFinish(what);
                        if (showDialog)
                            loadingDialog.dismiss();
                    }
                }
            }
        });
        return request;
    }

    /**
     * 这种方式是对象数据的请求
     */
    public static <T> Request sendRequest(Activity fragment, boolean needCache, boolean showDialog, String urlString, Map<String, Object> params, Class<T> clazzs, final callBackListener listener) {
        // This overload takes a raw callBackListener and a parameter map, and stores nothing in
        // requestCache, so only the returned Request can cancel it.
        final Activity activity = fragment;
        final JavaBeanRequest<T> request = new JavaBeanRequest<>(urlString, RequestMethod.POST, clazzs, needCache);
        // buildParams turns the map into the log label before the same map is handed to add as
        // request parameters; no JSON body is set.
        request.buildParams("【来自:】" + fragment.getClass().getSimpleName() + "\n【访问网址:】 " + urlString + "\n【发送的参数:】 \n", params);
        request.add(params);
        Charge_Const.addAuthHeaders(request);
        final LoadingDialog loadingDialog = new LoadingDialog();
        AsyncRequestExecutor.INSTANCE.execute(0, request, new callBackListener<T>() {
            @Override
            protected void onState10000(int what, Response<T> response, T t) {
                if (activity != null) {
                    if (!activity.isFinishing())
                        listener.onState10000(what, response, response.get());
                }
            }

            @Override
            protected void onDefeated(int what, Response<T> response) {
                if (activity != null) {
                    if (!activity.isFinishing())
                        listener.onDefeated(what, response);
                }
            }

            @Override
            public void onStart(int what) {
                if (activity != null) {
                    if (!activity.isFinishing()) {
                        if (showDialog)
                            loadingDialog.show(activity);
                        listener.onStart(what);
                    }
                }
            }

            @Override
            public void onFinish(int what) {
                if (activity != null) {
                    if (!activity.isFinishing()) {
                        listener.onFinish(what);
                        if (showDialog)
                            loadingDialog.dismiss();
                    }
                }
            }
        });
        return request;
    }

    public interface upLoadListener {

    }

    /**
     * Synchronized on the HttpUtil class. A null fragment or an empty cache returns at once;
     * entries are removed through the iterator so the HashMap can be changed while it is scanned.
     */
    public static synchronized void cancelRequests(Fragment context) {
        if (context == null)
            return;
        if (requestCache == null || requestCache.size() == 0)
            return;
        // For example, tag com.a.Home matches key com.a.Home#12345 but not com.a.HomeDetail#12345.
        String tag = context.getClass().getName();
        Iterator<Map.Entry<String, Request>> it = requestCache.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Request> entry = it.next();
            String key = entry.getKey();
            // The tag is matched together with the "#" separator, so only requests from this
            // caller's own class are cancelled.
            if (key.startsWith(tag + "#")) {
                Request request = entry.getValue();
                // Each match is cancelled and then removed, so a repeated call for the same class
                // finds nothing left to cancel.
                request.cancel();
                it.remove();
            }
        }
    }
}
