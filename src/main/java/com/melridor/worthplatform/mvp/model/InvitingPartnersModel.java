/*
 * Fetches the extension partner information through the PartnerService Retrofit interface, sending
 * the stored user token. Gson and Application are set by field injection after construction, so
 * they are still null inside the constructor; onDestroy clears them again.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.InvitingPartnersContract;
import com.melridor.worthplatform.mvp.model.api.service.PartnerService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class InvitingPartnersModel extends BaseModel implements InvitingPartnersContract.Model {
    /**
     * This field is package-private so that the members injector in the same package can assign it
     * directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public InvitingPartnersModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getExtensionPartnerInfo() {
        return mRepositoryManager.obtainRetrofitService(PartnerService.class).getExtensionPartnerInfo(UserEntity.getToken());
    }
}
