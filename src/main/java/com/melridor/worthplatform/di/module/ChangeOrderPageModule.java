/*
 * Dagger module that exposes ChangeOrderPageContract's View, passed to its constructor, and its
 * Model, an injected ChangeOrderPageModel returned unchanged, each marked @ActivityScope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.ChangeOrderPageContract;
import com.melridor.worthplatform.mvp.model.ChangeOrderPageModel;

import dagger.Provides;

@dagger.Module
//构建ChangeOrderPageActivity的module,用来提供ChangeOrderPageActivity所需要的实例对象
public class ChangeOrderPageModule {
    /**
     * Assigned only in the constructor and returned as is by provideChangeOrderPageView.
     */
    private ChangeOrderPageContract.View view;

    /**
     * 构建ChangeOrderPageModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public ChangeOrderPageModule(ChangeOrderPageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangeOrderPageContract.View provideChangeOrderPageView() {
        return view;
    }


    @ActivityScope
    @Provides
    ChangeOrderPageContract.Model provideChangeOrderPageModel(ChangeOrderPageModel model) {
        return model;
    }
}
