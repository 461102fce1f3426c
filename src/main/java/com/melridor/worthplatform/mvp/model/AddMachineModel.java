/*
 * Supplies the add-machine screen with three remote calls: the machine type list, a paged machine
 * list, and binding a serial number to a customer code. The machine list is filtered by status,
 * type, brand, model and extra key-value pairs. Each call gets its Retrofit service from the
 * repository manager and returns the Observable untouched. onDestroy clears the Gson and
 * Application references.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.AddMachineContract;
import com.melridor.worthplatform.mvp.model.api.service.App;
import com.melridor.worthplatform.mvp.model.api.service.Business;
import com.melridor.worthplatform.mvp.model.api.service.MachineService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.Note1;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AddMachineModel extends BaseModel implements AddMachineContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public AddMachineModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseJson> getMachineTypeList() {
        // The four string arguments are the same on every call, and no user token is passed.
        return mRepositoryManager.obtainRetrofitService(App.class)
                .machineTypeList("machineTypeList", "2", "2", "2");
    }

    @Override
    public Observable<BaseJson> getMachineList(int page, int pageSize, String status, String machineType, String brand,
                                               String model, List<Note1> activities) {
        // Flattens the Note1 list into a map of extra request parameters. A repeated key keeps its
        // last value, so [(a,1),(a,2)] sends a=2. A null list throws NullPointerException at the
        // loop.
        HashMap<String, String> maps = new HashMap<>();
        for (Note1 sub : activities) {
            maps.put(sub.getKey(), sub.getValue());
        }
        return mRepositoryManager.obtainRetrofitService(MachineService.class)
                .machineLists(UserEntity.getToken(), page, pageSize, status, machineType, brand, model, maps);
    }

    @Override
    public Observable<BaseJson> customerBind(String customerCode, String sn) {
        // Sent without a user token, unlike getMachineList.
        return mRepositoryManager.obtainRetrofitService(Business.class)
                .customerBind(customerCode, sn);
    }

}
