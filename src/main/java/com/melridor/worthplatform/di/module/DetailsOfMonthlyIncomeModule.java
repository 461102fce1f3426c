/*
 * Dagger module that keeps the view handed to its constructor and returns it as the contract View.
 * It also binds the contract Model to the concrete DetailsOfMonthlyIncomeModel that the graph
 * supplies, and both bindings carry ActivityScope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.DetailsOfMonthlyIncomeContract;
import com.melridor.worthplatform.mvp.model.DetailsOfMonthlyIncomeModel;

import dagger.Provides;

@dagger.Module
public class DetailsOfMonthlyIncomeModule {
    /**
     * Set only in the constructor and never checked. A null view is detected only when the view
     * factory's null check runs.
     */
    private DetailsOfMonthlyIncomeContract.View view;

    /**
     * 构建DetailsOfMonthlyIncomeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public DetailsOfMonthlyIncomeModule(DetailsOfMonthlyIncomeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    DetailsOfMonthlyIncomeContract.View provideDetailsOfMonthlyIncomeView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    DetailsOfMonthlyIncomeContract.Model provideDetailsOfMonthlyIncomeModel(DetailsOfMonthlyIncomeModel model) {
        // Returns the injected instance unchanged, so the interface upcast is the only work done
        // here.
        return model;
    }
}
