/*
 * Dagger module for the ApplyEquipmentPage screen. It holds the View given at construction and
 * binds the contract's Model to ApplyEquipmentPageModel, with both provider methods scoped with
 * ActivityScope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.ApplyEquipmentPageContract;
import com.melridor.worthplatform.mvp.model.ApplyEquipmentPageModel;

import dagger.Provides;

@dagger.Module
public class ApplyEquipmentPageModule {
    /**
     * Written once by the constructor, so the view provider always returns this same object.
     */
    private ApplyEquipmentPageContract.View view;

    /**
     * 构建ApplyEquipmentPageModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ApplyEquipmentPageModule(ApplyEquipmentPageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ApplyEquipmentPageContract.View provideApplyEquipmentPageView() {
        return this.view;
    }


    /**
     * The concrete ApplyEquipmentPageModel is supplied by the graph, and this method only returns
     * it as the contract's Model type.
     */
    @ActivityScope
    @Provides
    ApplyEquipmentPageContract.Model provideApplyEquipmentPageModel(ApplyEquipmentPageModel model) {
        return model;
    }
}
