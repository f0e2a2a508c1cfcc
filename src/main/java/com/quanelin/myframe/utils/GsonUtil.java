package com.quanelin.myframe.utils;

import com.google.gson.Gson;

/**
 * Gson conversions shared by the app.
 */
public class GsonUtil {
    private static final Gson gson = new Gson();

    /** The object as JSON text. */
    public static String GsonString(Object object) {
        return gson.toJson(object);
    }
}
