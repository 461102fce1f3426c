/*
 * Binds the BindBankcardAct2Contract View and Model inside ActivityScope: the View is the one
 * passed in at construction, and the Model is an injected BindBankcardAct2Model handed over
 * unchanged.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.BindBankcardAct2Contract;
import com.melridor.worthplatform.mvp.model.BindBankcardAct2Model;

import dagger.Module;
import dagger.Provides;

@Module
public class BindBankcardAct2Module {
    private BindBankcardAct2Contract.View view;

    /**
     * The view is not checked for null here; that check happens in the view factory.
     */
    public BindBankcardAct2Module( BindBankcardAct2Contract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BindBankcardAct2Contract.View provideBindBankcardAct2View() {
        return this.view;
    }


    @ActivityScope
    @Provides
    BindBankcardAct2Contract.Model provideBindBankcardAct2Model(BindBankcardAct2Model model) {
        return model;
    }

}
