package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.CumulativeIncomeContract;
import com.melridor.worthplatform.mvp.model.CumulativeIncomeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CumulativeIncomeModule {
    private CumulativeIncomeContract.View view;

    /**
     * 构建CumulativeIncomeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public CumulativeIncomeModule(CumulativeIncomeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CumulativeIncomeContract.View provideCumulativeIncomeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CumulativeIncomeContract.Model provideCumulativeIncomeModel(CumulativeIncomeModel model) {
        return model;
    }
}
