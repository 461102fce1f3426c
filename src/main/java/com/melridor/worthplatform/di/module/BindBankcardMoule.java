/*
 * Binds the BindBankcardContact View and Model for ActivityScope, returning the constructor's view
 * as-is and exposing an injected BindBankcardModel as the BindBankcardContact.Model interface.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.BindBankcardContact;
import com.melridor.worthplatform.mvp.model.BindBankcardModel;

import dagger.Module;
import dagger.Provides;

@Module
public class BindBankcardMoule {
    private BindBankcardContact.View view;

    /**
     * Null is not rejected here; the view factory's check catches it.
     */
    public BindBankcardMoule( BindBankcardContact.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BindBankcardContact.View provideBindBankcardView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    BindBankcardContact.Model provideBindBankcardModel(BindBankcardModel model) {
        return model;
    }

}
