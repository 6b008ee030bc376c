/*
 * Converts between JSON and Java objects with Gson, and pulls a JSON object out of a response
 * string that may have other text around it.
 */
package com.velmeLor.ijourney.utils;

import com.google.gson.Gson;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GsonUtils {
  /**
   * A new Gson is built on every call; jsonString must match the shape of clazz.
   */
  public static <T> T json2Bean(String jsonString, Class<T> clazz) {
    Gson gson = new Gson();
    return gson.fromJson(jsonString, clazz);
  }

  public static <T> String bean2Json(T bean) {
    Gson gson = new Gson();
    return gson.toJson(bean);
  }

  public static <T> String mapToJson(Map<String, T> map) {
    Gson gson = new Gson();
    return gson.toJson(map);
  }

  /**
   * Cuts the text from the first '{' to the last '}', wraps it in brackets, parses it as an array
   * and returns its first element; "ok{\"a\":1}" gives {"a":1}. Input without such a span becomes
   * "[]" and returns null, and a parse error also returns null.
   */
  public static synchronized JSONObject getJsonObject(String jsonstr) {
    JSONObject json = null;
    try {
      String jsonstr2 = getJsonStrFromNetData(jsonstr);
      JSONArray jsarr = new JSONArray("[" + jsonstr2 + "]");
      if (jsarr.length() > 0) {
        json = jsarr.getJSONObject(0);
      }

    } catch (JSONException e) {
      e.printStackTrace();
      return null;
    }
    return json;
  }

  // returns the text from the first '{' to the last '}', or "" if there is no such span
  public static synchronized String getJsonStrFromNetData(String ret) {
    // ret must not be null; for "x{a}y}" start is 1 and end is 5, so the result is "{a}y}".
    int start = ret.indexOf("{");
    int end = ret.lastIndexOf("}");
    if (start >= 0 && end > start) {
      return ret.substring(start, end + 1);
    }
    return "";
  }
}
