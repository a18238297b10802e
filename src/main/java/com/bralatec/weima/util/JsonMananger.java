/*
 * Wraps fastjson parsing and serialisation so that failures come back as null, an empty list or an
 * empty string instead of exceptions.
 */
package com.bralatec.weima.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PropertyFilter;
import com.alibaba.fastjson.util.TypeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JsonMananger {

    private static final String TAG = "JsonMananger";

    static {
        // Sets a global fastjson flag once, when the class loads, and it affects every later
        // fastjson call in the app.
        TypeUtils.compatibleWithJavaBean = true;
    }

    public static <T> T fromJson(String jsonStr, Class<T> cls) {
        try {
            return JSON.parseObject(jsonStr, cls);
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse failure returns null, so callers must check.
            return null;
        }
    }

    public static <T> List<T> listFromJson(String jsonStr, Class<T> cls) {
        // Null or empty input gives a new empty list, and so does malformed JSON.
        if (TextUtils.isEmpty(jsonStr)) {
            return new ArrayList<>();
        }
        try {
            return JSON.parseArray(jsonStr, cls);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public static String toJson(Object obj) {
        try {
            // 序列化时排除以下属性
            String result = JSON.toJSONString(obj, new PropertyFilter() {
                @Override
                public boolean apply(Object o, String name, Object value) {
                    return !(name.equalsIgnoreCase("associatedModelsMapForJoinTable")
                            || name.equalsIgnoreCase("associatedModelsMapWithFK")
                            || name.equalsIgnoreCase("associatedModelsMapWithoutFK")
                            || name.equalsIgnoreCase("fieldsToSetToDefault")
                            || name.equalsIgnoreCase("listToClearAssociatedFK")
                            || name.equalsIgnoreCase("listToClearSelfFK"));
                }
            });
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String mapToJson(Map map) {
        try {
            // Serialises the map without that filter; a failure gives an empty string.
            return JSON.toJSONString(map);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
