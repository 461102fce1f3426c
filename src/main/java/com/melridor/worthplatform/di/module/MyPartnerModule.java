/*
 * Dagger module for the partner screen: it keeps the constructor's view and provides it as
 * MyPartnerContract.View. It also exposes an injected MyPartnerModel as MyPartnerContract.Model,
 * and both bindings are @ActivityScope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.MyPartnerContract;
import com.melridor.worthplatform.mvp.model.MyPartnerModel;

import dagger.Provides;

@dagger.Module
public class MyPartnerModule {
    private MyPartnerContract.View view;

    /**
     * 构建MyPartnerModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyPartnerModule(MyPartnerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyPartnerContract.View provideMyPartnerView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyPartnerContract.Model provideMyPartnerModel(MyPartnerModel model) {
        return model;
    }
}
