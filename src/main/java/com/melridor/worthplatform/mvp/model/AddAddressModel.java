/*
 * Builds the address save and update requests for the add-address screen. It turns the numeric ids
 * into strings and attaches the current user token, then hands them to the Retrofit service from
 * the repository manager. Both methods return the service's Observable unchanged, so subscription,
 * threading and error handling are left to the caller. onDestroy drops the Gson and Application
 * references after the base cleanup.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jess.arms.utils.LogUtils;
import com.melridor.worthplatform.mvp.contract.AddAddressContract;
import com.melridor.worthplatform.mvp.model.api.service.AddressService;
import com.melridor.worthplatform.mvp.model.entity.AddressInfoBean;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AddAddressModel extends BaseModel implements AddAddressContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public AddAddressModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> saveAddress(String receiveName, String mobile, int provinceId, int cityId, int countyId,
                                            String fullAddr, String detailAddr, int bDefault) {
        // Logs only whether a token exists and masks its value with asterisks.
        LogUtils.debugInfo("用户token---" + (UserEntity.getToken() == null ? "null" : "***"));
        // A countyId of -1 is sent as null rather than the string "-1". For example, provinceId 3,
        // cityId 7 and countyId -1 become "3", "7" and null.
        return mRepositoryManager.obtainRetrofitService(AddressService.class)
                .saveAddress(receiveName, mobile, String.valueOf(provinceId)
                        , String.valueOf(cityId), countyId == -1 ? null : String.valueOf(countyId), fullAddr, detailAddr, String.valueOf(bDefault), UserEntity.getToken());
    }

    @Override
    public Observable<BaseJson> updateAddress(AddressInfoBean bean) {
        // The token goes first here but last in saveAddress. The county id follows the same rule,
        // where -1 becomes null, and bean.getBDefault() is passed through unconverted.
        return mRepositoryManager.obtainRetrofitService(AddressService.class)
                .updateAddress(UserEntity.getToken(), bean.getId(), bean.getReceiveName(), bean.getMobile(), String.valueOf(bean.getProvinceId())
                        , String.valueOf(bean.getCityId()), bean.getCountyId() == -1 ? null : String.valueOf(bean.getCountyId()), bean.getFullAddr(), bean.getDetailAddr(), bean.getBDefault());
    }
}
