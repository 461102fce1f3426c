/*
 * Declares empty Model and View interfaces on the MVPArms bases, adding nothing of their own.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 机构解绑更换绑定
 */

public interface OrganizationChangeBindOrderListContract {
    interface Model extends IModel {

    }

    interface View extends IView {

    }
}
