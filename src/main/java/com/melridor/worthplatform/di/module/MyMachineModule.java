/*
 * Binds the MyMachine screen. The View passed in at construction is returned unchanged, and the
 * injected MyMachineModel is exposed as the contract's Model, both under ActivityScope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.MyMachineContract;
import com.melridor.worthplatform.mvp.model.MyMachineModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyMachineModule {
    /**
     * Fixed by the constructor; provideMyMachineView returns this same reference.
     */
    private MyMachineContract.View view;

    /**
     * 构建MyMachineModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MyMachineModule(MyMachineContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyMachineContract.View provideMyMachineView() {
        return this.view;
    }

    /**
     * Only narrows the concrete model to the contract interface; it adds no behaviour.
     */
    @ActivityScope
    @Provides
    MyMachineContract.Model provideMyMachineModel(MyMachineModel model) {
        return model;
    }
}
