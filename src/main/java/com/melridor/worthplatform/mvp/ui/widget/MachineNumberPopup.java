package com.melridor.worthplatform.mvp.ui.widget;

import android.widget.PopupWindow;

/**
 * 机具编号弹窗 (购机订单详情中声明, 机具编号列表目前由 EasyPopup 展示)
 */
public class MachineNumberPopup extends PopupWindow {
}
