/*
 * Declares a type with no fields or methods, so instances carry no data.
 */
package com.melridor.worthplatform.mvp.model.entity;

public class ClientVisitBean {
}
