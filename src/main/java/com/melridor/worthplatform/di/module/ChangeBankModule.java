/*
 * Binds the View given at construction and an injected concrete model to their contract types
 * within an activity scope, letting a presenter obtain both through the interfaces.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.ChangeBankContract;
import com.melridor.worthplatform.mvp.model.ChangeBankModel;

import dagger.Provides;

@dagger.Module
//构建ChangeBankModule时,將View的實現類傳進來,這樣就可以提供View的實現類給presenter
public class ChangeBankModule {
    private ChangeBankContract.View view;

    /**
     * 构建ChangeBankModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ChangeBankModule(ChangeBankContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChangeBankContract.View provideChangeBankView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    ChangeBankContract.Model provideChangeBankModel(ChangeBankModel model) {
        // Passes the injected model through unchanged, and the scope keeps one instance per
        // component.
        return model;
    }
}
