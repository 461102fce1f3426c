/*
 * Dagger module for the partner-list screen: it stores the view handed to its constructor and
 * offers it as MyPartnerListContract.View. It also exposes an injected MyPartnerListModel as
 * MyPartnerListContract.Model, and both bindings are under @ActivityScope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.MyPartnerListContract;
import com.melridor.worthplatform.mvp.model.MyPartnerListModel;

import dagger.Provides;

@dagger.Module
public class MyPartnerListModule {
    private MyPartnerListContract.View view;

    /**
     * 构建MyPartnerListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyPartnerListModule(MyPartnerListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyPartnerListContract.View provideMyPartnerListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyPartnerListContract.Model provideMyPartnerListModel(MyPartnerListModel model) {
        return model;
    }
}
