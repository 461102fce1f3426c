/*
 * Requests the reward data for one order from the Activitys service, obtained from the repository
 * manager, and returns its Observable of BaseJson as is. Gson and Application are stored and
 * released in onDestroy but not used by the request.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.RewardActivitysListContrack;
import com.melridor.worthplatform.mvp.model.api.service.Activitys;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RewardActivitysListModel extends BaseModel implements RewardActivitysListContrack.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public RewardActivitysListModel(IRepositoryManager repositoryManager,
                                                     Gson gson,
                                                     Application application) {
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


    /**
     * The fixed action name "myward" goes first, then the token UserEntity holds at call time,
     * then orderNo. These positions must line up with the service method's parameters.
     */
    @Override
    public Observable<BaseJson> getMyward(String orderNo) {
        return mRepositoryManager.obtainRetrofitService(Activitys.class)
                .getMyward("myward", UserEntity.getToken(),orderNo);
    }
}
