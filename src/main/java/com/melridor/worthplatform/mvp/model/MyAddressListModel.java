/*
 * Activity-scoped model for the user's address list that reads, updates and deletes addresses
 * through AddressService. Every call attaches the token from UserEntity.getToken() and returns the
 * service Observable unchanged for the caller to subscribe to. Making an address the default is
 * sent as a full updateAddress call with every text field left empty.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.MyAddressListContract;
import com.melridor.worthplatform.mvp.model.api.service.AddressService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyAddressListModel extends BaseModel implements MyAddressListContract.Model {

    private Gson mGson;
    private Application mApplication;


    @Inject
    public MyAddressListModel(IRepositoryManager repositoryManager, Gson gson,
                              Application application) {
        super(repositoryManager);
        mGson = gson;
        mApplication = application;
    }

    /**
     * Base cleanup runs first, and then the injected references are dropped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Passes null as the second argument after the token.
     */
    @Override
    public Observable<BaseJson> getAddressList() {
        return mRepositoryManager.obtainRetrofitService(AddressService.class)
                .getAddressList(UserEntity.getToken(), null);
    }

    /**
     * Only addressId and isDefault carry values; the seven string arguments between them are all
     * empty strings. For example addressId 5 with isDefault 1 sends (token, 5, "", "", "", "", "",
     * "", "", 1), so this method cannot also edit any address text.
     */
    @Override
    public Observable<BaseJson> setAddressDefault(int addressId, int isDefault) {
        return mRepositoryManager.obtainRetrofitService(AddressService.class)
                .updateAddress(UserEntity.getToken(), addressId, "", "", "", "",
                        "", "", "", isDefault);
    }

    /**
     * Deletes by id only, together with the token current at call time.
     */
    @Override
    public Observable<BaseJson> deleteAddress(int addressId) {
        return mRepositoryManager.obtainRetrofitService(AddressService.class)
                .deleteAddress(UserEntity.getToken(), addressId);
    }
}
