/*
 * Declares empty Model and View interfaces on the MVPArms bases, adding nothing of their own.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 机构申请更换新机
 */
public interface OrganizationChangeMachineOrderListContract {
    interface Model extends IModel {

    }

    interface View extends IView {

    }
}
