package com.velmeLor.ijourney.utils;

import com.google.gson.Gson;

import java.util.Map;

/**
 * 请求参数 Map 转 JSON 字符串
 */
public class JsonUtils {

    public static String mapToJson(Map<String, ?> map) {
        return new Gson().toJson(map);
    }
}
