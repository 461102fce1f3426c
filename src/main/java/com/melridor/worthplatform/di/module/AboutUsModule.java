/*
 * Dagger module that binds the AboutUs contract: the View is the object passed to the constructor,
 * and the Model is an injected AboutUsModel.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.AboutUsContract;
import com.melridor.worthplatform.mvp.model.AboutUsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AboutUsModule {
    private AboutUsContract.View view;

    /**
     * 构建AboutUsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public AboutUsModule(AboutUsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AboutUsContract.View provideAboutUsView() {
        return this.view;
    }

    /**
     * Only narrows AboutUsModel to the contract type, and Dagger must be able to supply the
     * argument.
     */
    @ActivityScope
    @Provides
    AboutUsContract.Model provideAboutUsModel(AboutUsModel model) {
        return model;
    }
}
