/*
 * Looks up partners by name for the person search screen, choosing between two Retrofit services
 * by order type. Gson and Application arrive as constructor arguments, are kept in private fields
 * and are cleared in onDestroy. Both queries send the token from UserEntity together with the
 * given name.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.PersonSearchContract;
import com.melridor.worthplatform.mvp.model.api.service.OrderService;
import com.melridor.worthplatform.mvp.model.api.service.PartnerService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PersonSearchModel extends BaseModel implements PersonSearchContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public PersonSearchModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * partnerName goes unchanged to whichever service is chosen, and no trimming or empty check
     * happens here. Only the exact value 1 reaches PartnerService; values such as 0 or 2 both go
     * to OrderService.
     */
    @Override
    public Observable<BaseJson> getPartnerRelations(int orderType, String partnerName) {
        // type 1 searches partner relations, any other type searches own partners
        if (orderType == 1) {
            return mRepositoryManager.obtainRetrofitService(PartnerService.class).getRelations(UserEntity.getToken(), partnerName);
        }
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getSelfPartner(UserEntity.getToken(), partnerName);
    }

}
