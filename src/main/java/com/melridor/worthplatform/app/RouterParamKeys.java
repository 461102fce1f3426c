/*
 * Bundle keys shared by the screen that starts another and the screen that reads its extras, so
 * both sides must use the same constant. Every value must be distinct, because two keys with one
 * value would overwrite each other's extra in the same Bundle.
 */
package com.melridor.worthplatform.app;

/**
 * 界面跳转时传参所用的键
 */
public class RouterParamKeys {

    //注册/找回密码 填写的信息
    public static final String REGISTER_PARAMS_BUNDLE_KEY = "register_params_bundle_key";
    //实名认证 填写的信息
    public static final String IDENTIFY_PARAMS_BUNDLE_KEY = "identify_params_bundle_key";
    //手机号
    public static final String MOBILE_KEY = "mobile_key";
    //设置手机号界面的标题
    public static final String SETTING_PHONE_TITLE_KEY = "setting_phone_title_key";
    //获取验证码的类型
    public static final String GET_PHONE_CODE_TYPE_KEY = "get_phone_code_type_key";
    //更换手机号 身份证号
    public static final String CHANGE_MOBILE_ID_CARD_KEY = "change_mobile_id_card_key";
    //商品信息
    public static final String PRODUCT_INFO_KEY = "product_info_key";
    //机具箱
    public static final String MACHINE_BOX_KEY = "machine_box_key";
    //机具类型
    public static final String POST_TYPE = "post_type";
    //换绑(解绑) id
    public static final String ChANGE_BIND_ID_KEY = "change_bind_id_key";
    //机构 解绑 请求类型 / 订单类型
    public static final String ORGANIZATION_CHANGE_BIND_REQUEST_TYPE = "organization_change_bind_request_type";
    /**
     * Request type and order type are separate extras, so one Bundle can carry both.
     */
    public static final String ORGANIZATION_ChANG_BIND_ORDER_TYPE = "organization_change_bind_order_type";
    //机构 换机 请求类型 / 订单类型
    public static final String ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE = "organization_machine_change_request_type";
    /**
     * Same pairing for the machine-change flow.
     */
    public static final String ORGANIZATION_MACHINE_CHANGE_ORDER_TYPE = "organization_machine_change_order_type";
    //机构 换机 发放给的合伙人
    public static final String ORGANIZATION_MACHINE_ChANGE_DELIVER_PARTNER = "organization_machine_change_deliver_partner_key";
    //机构 采购 请求类型 / 订单类型
    public static final String ORGANIZATION_MACHINE_PURCHASE_REQUEST_TYPE = "organization_machine_purchase_request_type";
    /**
     * Same pairing for the purchase flow; the value strings, not the constant names, are what end
     * up in the Bundle.
     */
    public static final String ORGANIZATION_MACHINE_PURCHASE_ORDER_TYPE = "organization_machine_purchase_order_type";
    //机构 发放新机 订单 id
    public static final String ORGANIZATION_NEW_MACHINE_DELIVEr_ORDER_ID = "organization_new_machine_deliver_order_id_key";
}
