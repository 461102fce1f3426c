/*
 * Untyped response envelope that adds raw data and expandData to the inherited result fields.
 */
package com.melridor.worthplatform.mvp.model.entity;

/**
 * 接口返回的统一格式: {"success":true,"code":0,"rtnInfo":"...","data":...,"expandData":...}
 * data 和 expandData 由 Gson 按原样解析 (对象为 Map, 列表为 List, 数字为 Double), 调用方再转成各自的实体。
 * code 为失败时的原因, 如 11 未设置支付密码, 13 需重置登录密码。
 */
public class BaseJson extends BaseJsonRespone {

    /**
     * Declared as Object, so Gson picks the runtime type from the JSON token.
     */
    private Object data;
    private Object expandData;//附加数据

    public Object getData() {
        return data;
    }

    public Object getExpandData() {
        return expandData;
    }
}
