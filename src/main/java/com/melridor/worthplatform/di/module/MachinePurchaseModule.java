/*
 * Supplies the machine-purchase screen's view and contract Model. The view comes from the
 * constructor and the model from injection, and this module has no RxPermissions provider.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.MachinePurchaseContract;
import com.melridor.worthplatform.mvp.model.MachinePurchaseModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MachinePurchaseModule {
    /**
     * Returned as-is by provideMachinePurchaseView and not reassigned anywhere in this class.
     */
    private MachinePurchaseContract.View view;

    /**
     * 构建MachinePurchaseModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MachinePurchaseModule(MachinePurchaseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MachinePurchaseContract.View provideMachinePurchaseView() {
        return this.view;
    }

    /**
     * Returns the injected MachinePurchaseModel unchanged, exposed only as the contract Model
     * interface.
     */
    @ActivityScope
    @Provides
    MachinePurchaseContract.Model provideMachinePurchaseModel(MachinePurchaseModel model) {
        return model;
    }
}
