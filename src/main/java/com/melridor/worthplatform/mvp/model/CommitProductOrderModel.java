/*
 * Supplies the order-confirmation presenter with its network calls. Each method asks the
 * repository manager for a Retrofit service interface and returns that service's Observable as it
 * is, so no request goes out until the caller subscribes. Every request carries the token that
 * UserEntity.getToken() returns at the moment the method runs, so a token change affects later
 * calls only. The Gson and Application references are kept from construction until onDestroy
 * clears them; the request methods here never read them.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.app.utils.PasswordUtils;
import com.melridor.worthplatform.mvp.contract.CommitProductOrderContract;
import com.melridor.worthplatform.mvp.model.api.service.AddressService;
import com.melridor.worthplatform.mvp.model.api.service.OrderService;
import com.melridor.worthplatform.mvp.model.api.service.PartnerService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * description: 提交商品订单
 */
@ActivityScope
public class CommitProductOrderModel extends BaseModel implements CommitProductOrderContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public CommitProductOrderModel(IRepositoryManager repositoryManager,
                                  Gson gson,
                                  Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The superclass teardown runs first, and then both fields become null. Any code added
        // later that reads mGson or mApplication must not run after onDestroy.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> checkPayPwd(String password) {
        // The typed password goes through PasswordUtils.MD5, and only the result is passed to
        // checkPayPwd. The text the user typed is never handed to the service as it is.
        String payPwd = PasswordUtils.MD5(password);
        return mRepositoryManager.obtainRetrofitService(OrderService.class).checkPayPwd(UserEntity.getToken(), payPwd);
    }

    @Override
    public Observable<BaseJson> commitOrder(int platform,
                                            int skuId,
                                            int productId,
                                            int addressId,
                                            int customerId,
                                            int payType,
                                            String couponId,
                                            String couponCode,
                                            String phone,
                                            int payChannel,
                                            double money,
                                            int membership) {
        // The token comes first, and then the twelve arguments are passed in the order they are
        // declared. Nothing is validated or changed here, so a null coupon string or a zero or
        // negative money value reaches saveOrder unchanged.
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .saveOrder(UserEntity.getToken(),
                        platform,
                        skuId,
                        productId,
                        addressId,
                        customerId,
                        payType,
                        couponId,
                        couponCode,
                        phone,
                        payChannel,
                        money,
                        membership);
    }

    @Override
    public Observable<BaseJson> getSelfService() {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getSelfServices(UserEntity.getToken());
    }

    @Override
    public Observable<BaseJson> getDefaultAddress() {
        // The second argument is always the literal true, so a caller of this method cannot choose
        // the other form of the getAddressList request.
        return mRepositoryManager.obtainRetrofitService(AddressService.class)
                .getAddressList(UserEntity.getToken(), true);
    }

    @Override
    public Observable<BaseJson> checkPayPwd() {
        // This overload takes no password and goes to PartnerService, not OrderService, sending
        // only the token. It is not interchangeable with checkPayPwd(String), which hashes a
        // password and calls a different service.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).checkPayPwd(UserEntity.getToken());
    }
}
