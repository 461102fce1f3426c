/*
 * Binds, within an activity scope, the View given to the constructor, an injected concrete model
 * and a permission requester created from the view's activity. A presenter can therefore ask for
 * each of them by type. Because the permission binding reads the stored view, that view must not
 * be null.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.ChangeBindContract;
import com.melridor.worthplatform.mvp.model.ChangeBindModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

@dagger.Module
//构建ChangeBindModule时,將View的實現類傳進來,這樣就可以提供View的實現類給presenter
public class ChangeBindModule {
    private ChangeBindContract.View view;

    /**
     * 构建ChangeBindModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ChangeBindModule(ChangeBindContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    ChangeBindContract.View provideChangeBindView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions providePermissions() {
        // Obtains the activity from the stored view on first request, so a null view throws
        // NullPointerException. The scope keeps one requester per component.
        return new RxPermissions(view.getActivity());
    }

    @ActivityScope
    @Provides
    ChangeBindContract.Model provideChangeBindModel(ChangeBindModel model) {
        return model;
    }
}
