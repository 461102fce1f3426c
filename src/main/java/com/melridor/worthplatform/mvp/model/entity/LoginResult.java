package com.melridor.worthplatform.mvp.model.entity;

/**
 * @Description: 登录
 */
public class LoginResult extends BaseJson{
}
