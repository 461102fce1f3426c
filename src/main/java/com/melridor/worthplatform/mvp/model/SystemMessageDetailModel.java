/*
 * Loads one system message's details by id through NoticeService, sending the method name, the
 * current user token and the id. The repository manager is the only constructor argument. mGson
 * and mApplication are injected into non-private fields after construction, and onDestroy() sets
 * them to null again.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.SystemMessageDetailContract;
import com.melridor.worthplatform.mvp.model.api.service.NoticeService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SystemMessageDetailModel extends BaseModel implements SystemMessageDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SystemMessageDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 获取系统消息详情
     *
     * @param id
     * @return
     */
    @Override
    public Observable<BaseJson> getMessageDetails(String id) {
        // The token is read when this method is called, so a token change after the model was
        // built is still picked up.
        return mRepositoryManager.obtainRetrofitService(NoticeService.class).getSysMessageDetail("getSysMessageDetail", UserEntity.getToken(),id);
    }
}
