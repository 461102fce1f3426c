/*
 * Dagger module for the ApplyEquipment screen. It keeps the View passed to its constructor and
 * binds the contract's Model to the concrete ApplyEquipmentModel, with both provider methods
 * scoped with ActivityScope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.ApplyEquipmentContract;
import com.melridor.worthplatform.mvp.model.ApplyEquipmentModel;

import dagger.Provides;

@dagger.Module
public class ApplyEquipmentModule {
    /**
     * Assigned only in the constructor, so each call to provideApplyEquipmentView returns this
     * object.
     */
    private ApplyEquipmentContract.View view;

    /**
     * 构建ApplyEquipmentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ApplyEquipmentModule(ApplyEquipmentContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ApplyEquipmentContract.View provideApplyEquipmentView() {
        return this.view;
    }


    /**
     * ApplyEquipmentModel comes from the graph, and this method merely exposes it as the
     * contract's Model.
     */
    @ActivityScope
    @Provides
    ApplyEquipmentContract.Model provideApplyEquipmentModel(ApplyEquipmentModel model) {
        return model;
    }
}
