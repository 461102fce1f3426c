/*
 * Declares an empty class with no fields or methods.
 */
package com.melridor.worthplatform.mvp.ui.fragment.merfill.city;

public class MerSnSellectBean {
}
