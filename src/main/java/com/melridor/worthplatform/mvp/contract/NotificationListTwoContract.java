/*
 * Declares empty View and Model interfaces on the MVPArms bases, with no screen-specific methods.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 通知消息列表 契约接口
 */
public interface NotificationListTwoContract {
    interface View extends IView {

    }

    interface Model extends IModel {
    }
}
