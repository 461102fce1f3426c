/*
 * Typed result for sending the register captcha; it adds nothing to BaseJson.
 */
package com.melridor.worthplatform.mvp.model.entity;

public class RegisterSendCaptchaResult extends BaseJson{
}
