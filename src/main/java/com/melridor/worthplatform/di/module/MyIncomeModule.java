/*
 * Binds the MyIncome screen: the View given to the constructor is returned unchanged, and the
 * injected MyIncomeModel is exposed as the contract's Model.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.MyIncomeContract;
import com.melridor.worthplatform.mvp.model.MyIncomeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyIncomeModule {
    /**
     * Assigned once; provideMyIncomeView returns this reference unchanged.
     */
    private MyIncomeContract.View view;

    /**
     * 构建MyIncomeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MyIncomeModule(MyIncomeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyIncomeContract.View provideMyIncomeView() {
        return this.view;
    }

    /**
     * Both bindings are ActivityScope, so one scoped component shares a single View and a single
     * Model.
     */
    @ActivityScope
    @Provides
    MyIncomeContract.Model provideMyIncomeModel(MyIncomeModel model) {
        return model;
    }
}
