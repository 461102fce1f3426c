/*
 * Declares empty View and Model interfaces on the MVPArms IView and IModel bases, adding no
 * methods.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 商户入驻列表契约接口
 */
public interface MerchantAccessListContract {
    interface View extends IView {

    }

    interface Model extends IModel {
    }
}
