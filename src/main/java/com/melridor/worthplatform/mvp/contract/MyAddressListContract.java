/*
 * Lists the user's addresses, deletes one and sets one as the default. The Model works with
 * numeric address ids and returns untyped BaseJson Observables, while the View receives whole
 * beans or the id pair back to update its list.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.AddressInfoBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.List;

/**
 * 我的地址列表页 契约接口
 */
public interface MyAddressListContract {
    interface View extends IView {

        /**
         * 展示地址列表
         * @param addressList
         */
        void showAddressList(List<AddressInfoBean> addressList);

        /**
         * 删除地址信息
         */
        void deleteAddress(AddressInfoBean item);

        /**
         * 设置默认地址
         */
        void updateDefaultAddress(int value, int isDefault);

    }

    interface Model extends IModel {

        Observable<BaseJson> getAddressList();

        /**
         * Takes only the id, while the View's deleteAddress receives the whole item, so the caller
         * has to keep the item alongside the id it sends.
         */
        Observable<BaseJson> deleteAddress(int addressId);

        /**
         * isDefault travels as an int, not a boolean, and the View's updateDefaultAddress takes
         * the same int pair, so both ends must use the same flag values.
         */
        Observable<BaseJson> setAddressDefault(int addressId, int isDefault);

    }
}
