/*
 * Dagger module that binds IncreasesMachineRecordsContract's View to the instance passed to the
 * constructor and its Model to the IncreasesMachineRecordsModel the graph builds, both
 * ActivityScope so a component hands out one of each.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.IncreasesMachineRecordsContract;
import com.melridor.worthplatform.mvp.model.IncreasesMachineRecordsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class IncreasesMachineRecordsModule {
    private IncreasesMachineRecordsContract.View view;

    public IncreasesMachineRecordsModule(IncreasesMachineRecordsContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    IncreasesMachineRecordsContract.View provideIncreasesMachineRecordsView(){
        // A null given to the constructor comes back here unchanged.
        return view;
    }

    @ActivityScope
    @Provides
    IncreasesMachineRecordsContract.Model provideIncreasesMachineRecordsModel(IncreasesMachineRecordsModel model){
        return model;
    }
}
