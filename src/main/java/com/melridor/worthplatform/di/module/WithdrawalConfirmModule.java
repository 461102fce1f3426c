/*
 * Dagger module for the WithdrawalConfirm screen. It hands out the View given to its constructor
 * and binds an injected WithdrawalConfirmModel as WithdrawalConfirmContract.Model.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.WithdrawalConfirmContract;
import com.melridor.worthplatform.mvp.model.WithdrawalConfirmModel;

import dagger.Provides;

@dagger.Module
public class WithdrawalConfirmModule {
    /**
     * Holds the constructor's view for provideWithdrawalConfirmView. Null is allowed here but
     * makes the view factory throw.
     */
    private WithdrawalConfirmContract.View view;

    /**
     * 构建WithdrawalConfirmModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WithdrawalConfirmModule(WithdrawalConfirmContract.View view) {
        this.view = view;
    }
    @ActivityScope
    @Provides
    WithdrawalConfirmContract.View provideWithdrawalConfirmView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    WithdrawalConfirmContract.Model provideWithdrawalConfirmModel(WithdrawalConfirmModel model) {
        // Exposes the injected concrete model under the contract's Model type, with no wrapping or
        // copying.
        return model;
    }
}
