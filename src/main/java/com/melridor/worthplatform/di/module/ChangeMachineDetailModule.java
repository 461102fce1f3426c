/*
 * Binds, within an activity scope, the View given at construction, an injected concrete model and
 * a permission requester built from the view's activity, so a presenter can have each injected by
 * type. The permission binding uses the stored view, so the view must be non-null before that
 * binding is first requested.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.ChangeMachineDetailContract;
import com.melridor.worthplatform.mvp.model.ChangeMachineDetailModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

@dagger.Module
//构建ChangeMachineDetailModule时,將View的實現類傳進來,這樣就可以提供View的實現類給presenter
public class ChangeMachineDetailModule {
    private ChangeMachineDetailContract.View view;

    /**
     * 构建ChangeMachineDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ChangeMachineDetailModule(ChangeMachineDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangeMachineDetailContract.View provideChangeMachineDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions providePermissions() {
        // Asks the stored view for its activity, so a null view throws NullPointerException here.
        // The scope creates this requester at most once per component.
        return new RxPermissions(view.getActivity());
    }

    @ActivityScope
    @Provides
    ChangeMachineDetailContract.Model provideChangeMachineDetailModel(ChangeMachineDetailModel model) {
        // Returns the injected model unchanged.
        return model;
    }
}
