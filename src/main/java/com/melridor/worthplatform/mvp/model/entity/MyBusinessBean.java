/*
 * Empty Serializable type with no fields or methods of its own.
 */
package com.melridor.worthplatform.mvp.model.entity;

import java.io.Serializable;

public class MyBusinessBean implements Serializable {
}
