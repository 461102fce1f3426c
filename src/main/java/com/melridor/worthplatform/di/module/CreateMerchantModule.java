/*
 * Dagger module that binds two things under activity scope: the CreateMerchantContract view given
 * to its constructor, and an injected CreateMerchantModel as the contract's model.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.CreateMerchantContract;
import com.melridor.worthplatform.mvp.model.CreateMerchantModel;

import dagger.Provides;

@dagger.Module
public class CreateMerchantModule {
    private CreateMerchantContract.View view;

    /**
     * 构建CreateMerchantModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public CreateMerchantModule(CreateMerchantContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CreateMerchantContract.View provideCreateMerchantView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CreateMerchantContract.Model provideCreateMerchantModel(CreateMerchantModel model) {
        return model;
    }
}
