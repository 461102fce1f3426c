/*
 * Backs the active-machine list by forwarding paging, filter and unbind requests to a
 * MachineService taken from the inherited repository manager on every call. Each request carries
 * the value of UserEntity.getToken() as its first argument, read when the method runs rather than
 * stored. The two getMachineList overloads share paging and filter arguments. They differ only in
 * whether extra key-value filters are flattened into a map and sent through machineLists instead
 * of machineList.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.melridor.worthplatform.mvp.contract.MachineActiveListContract;
import com.melridor.worthplatform.mvp.model.api.service.MachineService;
import com.melridor.worthplatform.mvp.model.entity.BaseJson;
import com.melridor.worthplatform.mvp.model.entity.Note1;
import com.melridor.worthplatform.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MachineActiveListModel extends BaseModel implements MachineActiveListContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MachineActiveListModel(IRepositoryManager repositoryManager, Gson gson, Application context) {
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
    public Observable<BaseJson> getMachineList(int pageNum, int pageSize, String simNo, String endMonth, String type, String sn) {
        return mRepositoryManager.obtainRetrofitService(MachineService.class).machineList(UserEntity.getToken(),pageNum,pageSize,simNo,endMonth,type,sn);
    }

    @Override
    public Observable<BaseJson> getMachineList(int pageNum, int pageSize, String simNo, String endMonth, String type, String sn, List<Note1> list) {
        // Copies each Note1 into the map in list order, so a later entry with the same key
        // overwrites an earlier one: [(a,1),(a,2)] sends a=2. An empty list sends an empty map. A
        // null list throws NullPointerException in the loop before any request is built.
        HashMap<String, String> map = new HashMap<String, String>();

        for (Note1 note1 : list) {
            map.put(note1.getKey(),note1.getValue());
        }
        return mRepositoryManager.obtainRetrofitService(MachineService.class).machineLists(UserEntity.getToken(),pageNum,pageSize,simNo,endMonth,type,sn,map);
    }

    @Override
    public Observable<BaseJson> applyUnbind(int id) {
        // Sends the id together with a fixed string literal as the third argument, so callers
        // cannot choose that value.
        return mRepositoryManager.obtainRetrofitService(MachineService.class).applayUnbind(UserEntity.getToken(),id,"其他");
    }
}
