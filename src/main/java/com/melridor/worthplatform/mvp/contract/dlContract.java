/*
 * Empty view and model roles with nothing beyond IView and IModel.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface dlContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {

    }

    interface Model extends IModel {
    }
}
