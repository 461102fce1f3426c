/*
 * Converts between objects and JSON text with one shared Gson instance, and reads single fields
 * through org.json. The BaseJson helpers turn getData() back into JSON text, then parse it again
 * into the list type named by the caller's TypeToken, so the caller gets typed elements whatever
 * object data holds.
 */
package com.melridor.worthplatform.app.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * JSON 工具: 对象和 JSON 互转 (Gson), 按键取值 (org.json, 键不存在时为 null)。
 * 列表: getListFromBaseJson 读 BaseJson 的 data 本身, getListFromBaseJsonToPublic 读 data 中的 "records"。
 */
public class JsonUtils {

    /**
     * Gson instances are thread-safe, so a single instance serves every call.
     */
    private static final Gson gson = new Gson();

    public static String objectToJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T jsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static <T> List<T> jsonToList(String json, TypeToken<List<T>> typeToken) {
        return gson.fromJson(json, typeToken.getType());
    }

    public static Object getValueFromJson(String json, String key) throws JSONException {
        // opt returns null for a missing key instead of throwing; malformed json still throws
        // JSONException.
        return new JSONObject(json).opt(key);
    }

    /**
     * data 可以是 JSON 字符串, 也可以是 Gson 解析出的对象
     */
    public static Object getValueFromData(Object data, String key) throws JSONException {
        // Non-string data is first serialised with Gson, so its fields become readable keys.
        return getValueFromJson(data instanceof String ? (String) data : objectToJson(data), key);
    }

    public static String getStringFromJson(String json, String key) throws JSONException {
        // Unlike getValueFromJson, getString throws JSONException when the key is missing.
        return new JSONObject(json).getString(key);
    }

    public static <T> T getBeanFromJson(String json, String key, Class<T> cls) throws JSONException {
        // get throws on a missing key; toString on the value gives its JSON text, which Gson then
        // maps to cls.
        return gson.fromJson(new JSONObject(json).get(key).toString(), cls);
    }

    public static <T> List<T> getListFromBaseJson(BaseJson baseJson, TypeToken<List<T>> typeToken) throws JSONException {
        return jsonToList(objectToJson(baseJson.getData()), typeToken);
    }

    public static <T> List<T> getListFromBaseJsonToPublic(BaseJson baseJson, TypeToken<List<T>> typeToken) throws JSONException {
        // Expects data shaped like {"records":[...], ...}; get throws JSONException if records is
        // absent.
        String records = new JSONObject(objectToJson(baseJson.getData())).get("records").toString();
        return jsonToList(records, typeToken);
    }

    /**
     * 读取 assets 下的文件内容
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder builder = new StringBuilder();
        // try-with-resources closes the asset stream even when reading fails.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Line breaks are dropped, which does not matter for JSON; on IOException the text
                // read so far, possibly empty, is returned.
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }
}
