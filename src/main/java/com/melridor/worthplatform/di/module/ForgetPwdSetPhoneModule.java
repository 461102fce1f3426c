/*
 * Dagger module that keeps the view passed to its constructor and returns it as the contract View.
 * It binds the contract Model to the injected ForgetPwdSetPhoneModel, with both bindings scoped to
 * ActivityScope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.ForgetPwdSetPhoneContract;
import com.melridor.worthplatform.mvp.model.ForgetPwdSetPhoneModel;

import dagger.Provides;

@dagger.Module
public class ForgetPwdSetPhoneModule {
    private ForgetPwdSetPhoneContract.View view;

    /**
     * 构建ForgetPwdSetPhoneModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ForgetPwdSetPhoneModule(ForgetPwdSetPhoneContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ForgetPwdSetPhoneContract.View provideForgetPwdSetPhoneView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ForgetPwdSetPhoneContract.Model provideForgetPwdSetPhoneModel(ForgetPwdSetPhoneModel model) {
        // Only upcasts the injected instance; building the concrete model is left to the graph.
        return model;
    }
}
