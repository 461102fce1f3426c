/*
 * Provides the FullBillContract View, taken as-is from the constructor, and its Model, passed
 * through from an injected FullBillModel. Both bindings are marked @ActivityScope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.FullBillContract;
import com.melridor.worthplatform.mvp.model.FullBillModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FullBillModule {
    /**
     * Returned unchanged by provideFullBillView; a null value here makes the view factory's get
     * throw.
     */
    private FullBillContract.View view;

    /**
     * 构建FullBillModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FullBillModule(FullBillContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FullBillContract.View provideFullBillView() {
        return this.view;
    }


    /**
     * Only narrows FullBillModel to the contract's Model type; building the FullBillModel is left
     * to the injector.
     */
    @ActivityScope
    @Provides
    FullBillContract.Model provideFullBillModel(FullBillModel model) {
        return model;
    }
}
