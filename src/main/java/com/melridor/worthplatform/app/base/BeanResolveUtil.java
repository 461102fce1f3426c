/*
 * Every reader starts from BaseJson.getData and re-serialises it with one shared Gson. The key
 * readers go through org.json's JSONObject, and the list readers parse the selected value back
 * into typed objects through a TypeToken. The _Fast variant stays in Gson's tree model but reports
 * a missing key with the same exception type and message.
 */
package com.melridor.worthplatform.app.base;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * 从 BaseJson 的 data 中解析值、对象和列表。
 * data 由 Gson 原样解析 (对象为 Map), 先转回 JSON 再按键读取。
 */
public class BeanResolveUtil {

    private static final Gson gson = new Gson();

    private static JSONObject dataObject(BaseJson baseJson) throws JSONException {
        // Throws JSONException when data does not serialise to a JSON object, for example "null"
        // or an array.
        return new JSONObject(gson.toJson(baseJson.getData()));
    }

    /**
     * data 中 key 的值 (字符串), key 不存在时抛 JSONException
     */
    public static String getVauleFromBaseJson(BaseJson baseJson, String key) throws JSONException {
        // getString also turns non-string values into text, so a number comes back in its string
        // form.
        return dataObject(baseJson).getString(key);
    }

    /**
     * 同 getVauleFromBaseJson, 但不抛异常: 取不到时返回 ""
     */
    public static String getVauleFromBaseJson2(BaseJson baseJson, String key) {
        try {
            // optString gives "" for a missing key, and the catch covers data that is not an
            // object.
            return dataObject(baseJson).optString(key);
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * 整个 data 转成对象, data 为空时返回 null
     */
    public static <T> T getObjectFromBaseJson(BaseJson baseJson, Class<T> cls) throws JSONException {
        return gson.fromJson(gson.toJson(baseJson.getData()), cls);
    }

    /**
     * data 中 key 对应的数组转成列表
     */
    public static <T> List<T> getListDataFromBaseJson(BaseJson baseJson, String key, TypeToken<List<T>> typeToken) throws JSONException {
        // get throws for a missing key; toString turns the JSONArray back into JSON text for Gson.
        String list = dataObject(baseJson).get(key).toString();
        return gson.fromJson(list, typeToken.getType());
    }

    /**
     * 同 getListDataFromBaseJson, 直接用 Gson 的树读取, 不经过字符串
     */
    public static <T> List<T> getListDataFromBaseJson_Fast(BaseJson baseJson, String key, TypeToken<List<T>> typeToken) throws JSONException {
        JsonElement data = gson.toJsonTree(baseJson.getData());
        // Without this check, getAsJsonObject would throw IllegalStateException for a non-object,
        // which is not the JSONException that callers catch.
        if (!data.isJsonObject() || !data.getAsJsonObject().has(key)) {
            throw new JSONException("No value for " + key);
        }
        return gson.fromJson(data.getAsJsonObject().get(key), typeToken.getType());
    }
}
