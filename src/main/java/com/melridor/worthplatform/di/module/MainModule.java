/*
 * Supplies the main screen's view, an RxPermissions tied to that view's activity, and the contract
 * Model backed by MainModel. The view has to be passed in through the constructor, because two
 * providers read it.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.MainContract;
import com.melridor.worthplatform.mvp.model.MainModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {
    private MainContract.View view;

    /**
     * 构建MainModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MainModule(MainContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MainContract.View provideMainView() {
        return this.view;
    }

    /**
     * getActivity() is read at provide time, so the view must already have its activity when
     * RxPermissions is first requested.
     */
    @ActivityScope
    @Provides
    RxPermissions providePermissions() {
        return new RxPermissions(view.getActivity());
    }

    /**
     * Returns the injected MainModel unchanged, exposed only as the contract Model interface.
     */
    @ActivityScope
    @Provides
    MainContract.Model provideMainModel(MainModel model) {
        return model;
    }
}
