/*
 * Binds, within an activity scope, the View passed to the constructor, an injected concrete model
 * and a permission requester built from that view's activity. This lets a presenter receive all
 * three by type. The permission binding depends on the stored view, so the view must be non-null.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.ChangeBindDetailContract;
import com.melridor.worthplatform.mvp.model.ChangeBindDetailModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

@dagger.Module
//构建ChangeBindDetailModule时,將View的實現類傳進來,這樣就可以提供View的實現類給presenter
public class ChangeBindDetailModule {
    private ChangeBindDetailContract.View view;

    /**
     * 构建ChangeBindDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ChangeBindDetailModule(ChangeBindDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangeBindDetailContract.View provideChangeBindDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions providePermissions() {
        // Calls getActivity on the stored view when first requested, so a null view throws
        // NullPointerException here. The scope makes one requester per component.
        return new RxPermissions(view.getActivity());
    }

    @ActivityScope
    @Provides
    ChangeBindDetailContract.Model provideChangeBindDetailModel(ChangeBindDetailModel model) {
        return model;
    }
}
