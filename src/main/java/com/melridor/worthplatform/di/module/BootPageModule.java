/*
 * Binds BootPageContract types in ActivityScope: the View is the instance passed to the
 * constructor, and the Model is an injected BootPageModel exposed as the contract interface.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.BootPageContract;
import com.melridor.worthplatform.mvp.model.BootPageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class BootPageModule {
    private BootPageContract.View view;

    public BootPageModule( BootPageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BootPageContract.View provideBootPageView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    BootPageContract.Model provideBootPageModel(BootPageModel model) {
        return model;
    }

}
