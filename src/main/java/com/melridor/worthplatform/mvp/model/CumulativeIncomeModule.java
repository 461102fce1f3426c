/*
 * Supplies the cumulative-income screen's dependency graph with the view passed into the
 * constructor and with CumulativeIncomeModel as the contract's Model. Both bindings are marked
 * with ActivityScope.
 */
package com.melridor.worthplatform.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.CumulativeIncomeContract;

import dagger.Provides;

@dagger.Module
public class CumulativeIncomeModule {
    private CumulativeIncomeContract.View view;

    /**
     * 构建CumulativeIncomeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CumulativeIncomeModule(CumulativeIncomeContract.View view) {
        this.view = view;
    }

    /**
     * Always returns the view given to the constructor. If the constructor received null, the
     * caller of this method will get null back.
     */
    @ActivityScope
    @Provides
    CumulativeIncomeContract.View provideCumulativeIncomeView() {
        return this.view;
    }

    /**
     * Binds the concrete model as the contract's Model interface, returning the same object it
     * receives.
     */
    @ActivityScope
    @Provides
    CumulativeIncomeContract.Model provideCumulativeIncomeModel(CumulativeIncomeModel model) {
        return model;
    }
}
