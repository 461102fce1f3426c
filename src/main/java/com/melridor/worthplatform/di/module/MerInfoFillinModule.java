/*
 * Supplies the MerInfoFillin screen's view and contract Model. The view comes from the constructor
 * and the MerInfoFillinModel from injection.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.MerInfoFillinContract;
import com.melridor.worthplatform.mvp.model.MerInfoFillinModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MerInfoFillinModule {
    /**
     * Returned as-is by provideMerInfoFillinView. It is assigned only in the constructor.
     */
    private MerInfoFillinContract.View view;

    /**
     * 构建MerInfoFillinModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MerInfoFillinModule(MerInfoFillinContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MerInfoFillinContract.View provideMerInfoFillinView() {
        return this.view;
    }

    /**
     * Returns the injected MerInfoFillinModel unchanged under the contract Model type.
     */
    @ActivityScope
    @Provides
    MerInfoFillinContract.Model provideMerInfoFillinModel(MerInfoFillinModel model) {
        return model;
    }
}
