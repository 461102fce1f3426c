/*
 * Offers the same three notification calls as the fragment model: paged list, mark read, and
 * delete. Here Gson and Application come in as constructor arguments, so both are set from the
 * moment the object exists and stay private. Each call gets NoticeService from the repository
 * manager, adds the token read at call time and returns the Observable to the caller. onDestroy
 * runs the base cleanup, then clears the two references.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.NotificationListContract;
import com.melridor.worthplatform.mvp.model.api.service.NoticeService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class NotificationListModel extends BaseModel implements NotificationListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NotificationListModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> getNotificationList(int pageSize, int pageNum) {
        return mRepositoryManager.obtainRetrofitService(NoticeService.class).getNotificationList(UserEntity.getToken(), pageSize, pageNum);
    }

    @Override
    public Observable<BaseJson> readNotification(int id) {
        return mRepositoryManager.obtainRetrofitService(NoticeService.class).readNotification(UserEntity.getToken(), id);
    }

    @Override
    public Observable<BaseJson> deleteNotification(int id) {
        return mRepositoryManager.obtainRetrofitService(NoticeService.class).deleteNotification(UserEntity.getToken(), id);
    }
}
