/*
 * Converts between JSON and objects through one shared Gson instance.
 */
package com.sydefen.wedding.utils;

import com.google.gson.Gson;

/**
 * Description: Gson 转换
 */
public class GsonUtil {

    /**
     * Gson is thread-safe, so one static copy serves all callers.
     */
    private static final Gson gson = new Gson();

    /**
     * json 转对象
     */
    public static <T> T GsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * 对象转 json
     */
    public static String GsonString(Object object) {
        return gson.toJson(object);
    }
}
