/*
 * Typed list envelope whose getResponse parses a whole response so that data holds real T
 * instances rather than raw maps.
 */
package com.melridor.worthplatform.mvp.model.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * data 为 T 的列表的接口返回
 */
public class BaseJsonForList<T> extends BaseJsonRespone {
    private List<T> data;

    public static <T> BaseJsonForList<T> getResponse(String json, Class<T> cls) {
        // getParameterized builds BaseJsonForList<cls> at runtime, because erased generics alone
        // give Gson no element type.
        return new Gson().fromJson(json, TypeToken.getParameterized(BaseJsonForList.class, cls).getType());
    }

    public List<T> getData() {
        return data;
    }
}
