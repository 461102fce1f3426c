/*
 * Dagger module for the ChangeOrderRecordList contract. It returns the View it was constructed
 * with, and it returns an injected ChangeOrderRecordListModel as the contract's Model, both under
 * the activity scope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.ChangeOrderRecordListContract;
import com.melridor.worthplatform.mvp.model.ChangeOrderRecordListModel;

import dagger.Provides;

@dagger.Module
//构建ChangeOrderRecordListActivity的module,用来提供ChangeOrderRecordListActivity所需要的实例对象
public class ChangeOrderRecordListModule {
    /**
     * Held from construction onward; provideChangeOrderRecordListView hands back this exact
     * reference.
     */
    private ChangeOrderRecordListContract.View view;

    /**
     * 构建ChangeOrderRecordListModule时,将View的实现类传进来,这样就可以提供View的实现类
     *
     * @param view
     */
    public ChangeOrderRecordListModule(ChangeOrderRecordListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangeOrderRecordListContract.View provideChangeOrderRecordListView() {
        return view;
    }


    @ActivityScope
    @Provides
    ChangeOrderRecordListContract.Model provideChangeOrderRecordListModel(ChangeOrderRecordListModel model) {
        return model;
    }
}
