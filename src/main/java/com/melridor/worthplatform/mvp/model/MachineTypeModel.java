/*
 * Loads the list of machine types by calling the App service obtained from the inherited
 * repository manager, returning its Observable untouched. Gson and Application are held only until
 * onDestroy clears them after the base teardown.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.MachineTypeContract;
import com.melridor.worthplatform.mvp.model.api.service.App;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MachineTypeModel extends BaseModel implements MachineTypeContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MachineTypeModel(IRepositoryManager repositoryManager, Gson gson, Application context) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseJson> getMachineTypeList() {
        // Sends the fixed literal "machineTypeList" as the only argument and attaches no user
        // token, unlike the MachineService-based models.
        return mRepositoryManager.obtainRetrofitService(App.class).getMachineTypeList("machineTypeList");
    }
}
