/*
 * Empty View and Model interfaces with only the inherited base members.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * merchInfoPerfect模块使用静态页面,无需 model
 */
public interface MerNetworkSuccessContract {

    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
