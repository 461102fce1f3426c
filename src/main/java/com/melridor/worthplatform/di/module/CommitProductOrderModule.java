/*
 * Dagger module for the product order commit screen. It returns the view given to its constructor
 * as CommitProductOrderContract.View and binds an injected CommitProductOrderModel as
 * CommitProductOrderContract.Model.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.CommitProductOrderContract;
import com.melridor.worthplatform.mvp.model.CommitProductOrderModel;

import dagger.Provides;

@dagger.Module
public class CommitProductOrderModule {
    private CommitProductOrderContract.View view;

    /**
     * 构建CommitProductOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CommitProductOrderModule(CommitProductOrderContract.View view) {
        this.view = view;
    }

        @ActivityScope
        @Provides
        CommitProductOrderContract.View provideCommitProductOrderView() {
                return this.view;
        }

        /**
         * The model arrives as a Dagger-supplied parameter and leaves unchanged, typed as the
         * contract so callers need not know the concrete class.
         */
        @ActivityScope
        @Provides
        CommitProductOrderContract.Model provideCommitProductOrderModel(CommitProductOrderModel model){
            return model;
        }
}
