/*
 * Dagger module for the Withdrawals screen. It returns the View passed to its constructor and
 * binds an injected WithdrawalsModel as WithdrawalsContract.Model.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.WithdrawalsContract;
import com.melridor.worthplatform.mvp.model.WithdrawalsModel;

import dagger.Provides;

@dagger.Module
public class WithdrawalsModule {
    /**
     * Set by the constructor and returned unchanged; a null view fails later, in the view
     * factory's null check.
     */
    private WithdrawalsContract.View view;

    /**
     * 构建WithdrawalsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WithdrawalsModule(WithdrawalsContract.View view) {
        this.view = view;
    }
    @ActivityScope
    @Provides
    WithdrawalsContract.View provideWithdrawalsView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    WithdrawalsContract.Model provideWithdrawalsModel(WithdrawalsModel model) {
        // Returns the injected model itself as the interface type.
        return model;
    }
}
