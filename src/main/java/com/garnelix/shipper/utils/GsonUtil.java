package com.garnelix.shipper.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson conversions that need a list type or a plain instance.
 */
public class GsonUtil {

    private final Gson gson = new Gson();

    public static GsonUtil newInstance() {
        return new GsonUtil();
    }

    /**
     * Parses a JSON array into a list of clazz. Empty input gives an empty list; malformed JSON
     * throws JsonSyntaxException.
     */
    public <T> List<T> parseString2List(String json, Class<T> clazz) {
        List<T> list = gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        return list == null ? new ArrayList<>() : list;
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }
}
