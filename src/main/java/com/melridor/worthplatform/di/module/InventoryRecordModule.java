/*
 * Dagger module that binds InventoryRecordContact's View to the instance handed to the constructor
 * and its Model to the InventoryRecordModel the graph supplies, both under ActivityScope so one
 * component shares a single instance of each.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.InventoryRecordContact;
import com.melridor.worthplatform.mvp.model.InventoryRecordModel;

import dagger.Module;
import dagger.Provides;

@Module
public class InventoryRecordModule {
    private InventoryRecordContact.View view;

    public InventoryRecordModule(InventoryRecordContact.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InventoryRecordContact.View provideInventoryRecordView(){
        return view;
    }

    @ActivityScope
    @Provides
    InventoryRecordContact.Model provideInventoryRecordModel(InventoryRecordModel model){
        return model;
    }
}
