/*
 * Dagger module that exposes a given MyWalletContract view and binds MyWalletModel as the
 * contract's model, both per activity scope.
 */
package com.melridor.worthplatform.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.MyWalletContract;

import dagger.Module;
import dagger.Provides;

@Module
public class MyWalletModule{
    /**
     * Supplied once through the constructor and returned unchanged by the view provider.
     */
    private MyWalletContract.View view;
    public MyWalletModule(MyWalletContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyWalletContract.View provideMyWalletView(){
        return view;
    }

    @ActivityScope
    @Provides
    MyWalletContract.Model provideMyWalletModel(MyWalletModel model){
        return model;
    }
}
