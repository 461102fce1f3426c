/*
 * Holds an ID card's number, validity date and holder's name as strings.
 */
package com.melridor.worthplatform.mvp.model.entity;

public class IdCardInfo {
    private String idCard;
    private String validitydate;
    private String realname;
}
