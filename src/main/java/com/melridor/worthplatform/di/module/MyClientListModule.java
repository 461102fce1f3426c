/*
 * Binds the MyClientList screen: the View from the constructor is returned unchanged, and an
 * injected MyClientListModel is exposed as the contract's Model.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.MyClientListContract;
import com.melridor.worthplatform.mvp.model.MyClientListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyClientListModule {
    /**
     * Assigned once; provideMyClientListView hands back this same reference every time.
     */
    private MyClientListContract.View view;

    /**
     * 构建MyClientListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MyClientListModule(MyClientListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyClientListContract.View provideMyClientListView() {
        return this.view;
    }

    /**
     * Both provide methods are ActivityScope, so one scoped component reuses the same pair.
     */
    @ActivityScope
    @Provides
    MyClientListContract.Model provideMyClientListModel(MyClientListModel model) {
        return model;
    }
}
