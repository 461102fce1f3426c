/*
 * Declares empty Model and View interfaces on the MVPArms bases, adding nothing of their own.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 机构坏机件更换
 */
public interface OrganizationBadMachineContract {
    interface Model extends IModel {

    }

    interface View extends IView {

    }
}
