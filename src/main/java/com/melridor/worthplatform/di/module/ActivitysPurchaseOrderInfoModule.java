/*
 * Dagger module that binds the ActivitysPurchaseOrderInfo contact. The View is the object handed
 * to the constructor, and the Model is an ActivitysPurchaseOrderInfoModel that Dagger supplies and
 * this module returns as is.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.ActivitysPurchaseOrderInfoContact;
import com.melridor.worthplatform.mvp.model.ActivitysPurchaseOrderInfoModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivitysPurchaseOrderInfoModule {
    private ActivitysPurchaseOrderInfoContact.View view;

    /**
     * 构建ActivitysPurchaseOrderInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ActivitysPurchaseOrderInfoModule(ActivitysPurchaseOrderInfoContact.View view) {
        // No null check is made here.
        this.view = view;
    }

    @ActivityScope
    @Provides
    ActivitysPurchaseOrderInfoContact.View provideActivitysPurchaseOrderInfoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ActivitysPurchaseOrderInfoContact.Model provideActivitysPurchaseOrderInfoModel(ActivitysPurchaseOrderInfoModel model) {
        return model;
    }
}
