/*
 * NoHttp request that decodes the response body as text and parses it with FastJSON into
 * beanClass. A free-form label, set by HttpUtil through setParams or buildParams, is combined with
 * the response text and passed to ALog before parsing. The needCache flag from the constructor is
 * stored in enabled.
 */
package com.bralatec.weima.util.http;

import com.alibaba.fastjson.JSON;
import com.blankj.ALog;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 使用FastJSON解析数据，只要把对象的class传进来就行了
 */

public class JavaBeanRequest<T> extends Request<T> {
    private String url = "";
    private Class<T> beanClass;
    private String params = "";
    private boolean enabled;

    public void setParams(String s) {
        params = s;
    }

    public JavaBeanRequest(String urlString, RequestMethod requestMethod, Class<T> beanClass, boolean needCache) {
        super(urlString, requestMethod);
        this.url = urlString;
        this.beanClass = beanClass;
        this.enabled = needCache;
    }

    @Override
    public T parseResponse(Headers responseHeaders, byte[] responseBody) throws JSONException {
        String jsonStr = StringRequest.parseResponseString(responseHeaders, responseBody);
        // obj only feeds ALog.a: a body that is not a JSON object is put under the result key, so
        // a body of ok gives {"result":"ok"} plus the label key.
        JSONObject obj = new JSONObject();
        try {
            obj = new JSONObject(jsonStr);
        } catch (JSONException e) {
            obj.put("result", jsonStr);
        }
        obj.put("||++++++发送参数:", params);
        ALog.b(params + "\n【接收到的参数:】" + jsonStr);
        ALog.a(obj.toString());
        // The bean is parsed straight from jsonStr, not from obj, so the label and the result
        // wrapper never reach the caller.
        return JSON.parseObject(jsonStr, beanClass);
    }

    /**
     * Adds one line per entry, e.g. {id=7} gives "K:id , V:7\n".
     * A null value is written as "null". A null map leaves only the head.
     */
    public void buildParams(String head, Map<String, Object> params) {
        StringBuffer stringBuffer = new StringBuffer();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                stringBuffer.append("K:" + entry.getKey() + " , V:" + String.valueOf(entry.getValue()) + "\n");
            }
        }
        this.params = head + stringBuffer.toString();
    }
}
