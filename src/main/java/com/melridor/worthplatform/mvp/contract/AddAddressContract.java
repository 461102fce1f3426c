/*
 * Contract for creating or editing a delivery address. The View adds nothing beyond IView. The
 * Model either saves a new address from separate fields or updates one from a whole
 * AddressInfoBean.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.AddressInfoBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

/**
 * ================================================
 * 修改地址
 *
 * ================================================
 */
public interface AddAddressContract {
    //对于经常使用的关于UI的方法可以定义到AppBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
    }

    interface Model extends IModel {
        //新增地址
        Observable<BaseJson>  saveAddress( String register,   String name,   int province,
                                             int city,  int county,   String phoneNumber, String address,
                                             int isDefaultAdd);
        //修改地址
        Observable<BaseJson> updateAddress(AddressInfoBean mAddressInfoBean);
    }
}
