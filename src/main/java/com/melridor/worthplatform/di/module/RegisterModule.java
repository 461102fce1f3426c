/*
 * Dagger module for RegisterContract. It keeps the View given at construction and exposes it,
 * together with a RegisterModel bound as the Model interface, within one activity scope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.RegisterContract;
import com.melridor.worthplatform.mvp.model.RegisterModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule {
    private RegisterContract.View view;

    /**
     * 构建RegisterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public RegisterModule(RegisterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RegisterContract.View provideRegisterView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RegisterContract.Model provideRegisterModel(RegisterModel model) {
        // Only narrows the injected RegisterModel to the Model interface.
        return model;
    }
}
