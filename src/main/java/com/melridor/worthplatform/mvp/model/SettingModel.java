/*
 * Logs the user out by calling loginOut on the PartnerService Retrofit interface with the token
 * held by UserEntity. The Gson and Application given to the constructor are stored but never read
 * by the shown methods. onDestroy() clears them after the base class has released its own
 * resources.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.SettingContract;
import com.melridor.worthplatform.mvp.model.api.service.PartnerService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * @Description //设置
 **/
@ActivityScope
public class SettingModel extends BaseModel implements SettingContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public SettingModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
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
     * 退出登录
     *
     * @return
     */
    @Override
    public Observable<BaseJson> loginOut() {
        // The service interface is fetched from the repository manager on every call rather than
        // kept in a field, and the token is read at that moment.
        return mRepositoryManager.obtainRetrofitService(PartnerService.class)
                .loginOut(UserEntity.getToken());
    }
}
