/*
 * Empty view and model roles that add nothing to IView and IModel.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface TransferMerchantSucContract {

    interface View extends IView{

    }
    interface Model extends IModel{
    }
}
