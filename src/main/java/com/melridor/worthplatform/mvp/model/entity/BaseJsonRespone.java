/*
 * Base of every envelope: subclasses inherit success, code and rtnInfo, and Gson fills these
 * superclass fields too.
 */
package com.melridor.worthplatform.mvp.model.entity;

import com.google.gson.Gson;

/**
 * 只读取接口返回的结果部分 (success, code, rtnInfo), 不解析 data
 */
public class BaseJsonRespone {
    private boolean success;
    private int code;
    private String rtnInfo;

    /**
     * json 为 null 时为失败
     */
    public static BaseJsonRespone getResponse(String json) {
        BaseJsonRespone response = new Gson().fromJson(json, BaseJsonRespone.class);
        // When Gson returns null, a blank instance takes its place (success false, code 0, rtnInfo
        // null), so callers never receive null.
        return response == null ? new BaseJsonRespone() : response;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getRtnInfo() {
        return rtnInfo;
    }
}
