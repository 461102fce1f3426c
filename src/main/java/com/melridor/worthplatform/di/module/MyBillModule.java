/*
 * Binds the MyBill screen: it returns the View handed to the constructor unchanged, and it exposes
 * the injected MyBillModel under the contract's Model interface.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.MyBillContract;
import com.melridor.worthplatform.mvp.model.MyBillModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyBillModule {
    private MyBillContract.View view;

    /**
     * 构建MyBillModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MyBillModule(MyBillContract.View view) {
        this.view = view;
    }

    /**
     * Both bindings are ActivityScope, so one scoped component reuses a single View and a single
     * Model.
     */
    @ActivityScope
    @Provides
    MyBillContract.View provideMyBillView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyBillContract.Model provideMyBillModel(MyBillModel model) {
        return model;
    }
}
