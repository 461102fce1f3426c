package com.melridor.worthplatform.mvp.ui.widget;

/**
 * 钱包页的弹窗; 钱包页只持有它的实例, 不调用任何方法
 */
public class MyWalletPop {
}
