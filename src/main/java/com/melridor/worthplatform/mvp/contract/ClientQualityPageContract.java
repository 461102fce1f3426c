/*
 * Both interfaces are empty and rely entirely on IView and IModel.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ClientQualityPageContract {
    interface View extends IView {

    }

    interface Model extends IModel {
    }
}
