/*
 * Covers submitting a product order. The Model loads the user's own service list and default
 * address, checks a payment password and commits the order. The View shows the services or a
 * no-service state and the address list, and drives the password input box and its error tip.
 */
package com.melridor.worthplatform.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melridor.worthplatform.mvp.model.entity.AddressInfoBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.CommitOrderServiceListBean;

import io.reactivex.Observable;

import java.util.List;

public interface CommitProductOrderContract {
    interface View extends IView {

        void showServiceList(List<CommitOrderServiceListBean> data);

        void setNoServiceShow();

        void shoDefaultAddress(List<AddressInfoBean> data);

        void commitOrder();

        void finishMachinePurchaseActivity();

        void showPwdErrorTip(String msg);

        void hidePwdInputBox();

        void showInputPwdView();
    }

    interface Model extends IModel {
        Observable<BaseJson> getSelfService();

        Observable<BaseJson> getDefaultAddress();

        /**
         * Twelve positional parameters of mixed int, String and double type. Many neighbours share
         * a type, so swapping two ids or strings compiles silently; keep the declared order
         * exactly.
         */
        Observable<BaseJson> commitOrder(int addressId, int itemCount, int productId, int productSkuId, int paymentType,
                                         int serviceId, String channelId, String notes, String shareId, int paymentChannel,
                                         double redPacketAmount,int productOwner);
        /**
         * Overloaded: this form sends an entered password, and the next takes no argument.
         */
        Observable<BaseJson> checkPayPwd(String payPwd);
        Observable<BaseJson> checkPayPwd();
    }
}
