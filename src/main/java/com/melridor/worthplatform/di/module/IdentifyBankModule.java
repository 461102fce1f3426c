/*
 * Dagger module that binds IdentifyBankContract's View to the instance given to the constructor
 * and its Model to the IdentifyBankModel that the graph supplies, both under ActivityScope so one
 * component reuses a single instance of each.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.IdentifyBankContract;
import com.melridor.worthplatform.mvp.model.IdentifyBankModel;

import dagger.Module;
import dagger.Provides;

@Module
public class IdentifyBankModule {
    private IdentifyBankContract.View view;
    public IdentifyBankModule(IdentifyBankContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IdentifyBankContract.View provideIdentifyBankActivityView(){
        return view;
    }

    @ActivityScope
    @Provides
    IdentifyBankContract.Model provideIdentifyBankActivityModel(IdentifyBankModel model){
        return model;
    }
}
