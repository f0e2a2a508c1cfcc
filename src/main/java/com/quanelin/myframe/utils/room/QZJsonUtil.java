/*
 * Serialises any object to a JSON string through one shared Gson instance.
 */
package com.quanelin.myframe.utils.room;

import com.google.gson.Gson;

/**
 * JSON helpers of the room.
 */
public class QZJsonUtil {

    /**
     * Gson is thread-safe, so one static instance serves every call.
     */
    private static final Gson GSON = new Gson();

    public static String object2Json(Object object) {
        return GSON.toJson(object);
    }
}
