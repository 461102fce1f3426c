/*
 * Typed single-object envelope whose getResponse parses data straight into cls, along with the
 * inherited result fields.
 */
package com.melridor.worthplatform.mvp.model.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * data 为一个 T 的接口返回
 */
public class BaseJsonObejct<T> extends BaseJsonRespone {
    private T data;

    public static <T> BaseJsonObejct<T> getResponse(String json, Class<T> cls) {
        // A null json yields null here, unlike BaseJsonRespone.getResponse.
        return new Gson().fromJson(json, TypeToken.getParameterized(BaseJsonObejct.class, cls).getType());
    }

    public T getData() {
        return data;
    }
}
