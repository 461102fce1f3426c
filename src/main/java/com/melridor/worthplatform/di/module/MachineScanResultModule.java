/*
 * Supplies the scan-result screen's view and contract Model. The view comes from the constructor
 * and the MachineScanResultModel from injection, and no RxPermissions provider is present.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.MachineScanResultContract;
import com.melridor.worthplatform.mvp.model.MachineScanResultModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MachineScanResultModule {
    /**
     * Handed back unchanged by provideMachineScanResultView. It is set only in the constructor.
     */
    private MachineScanResultContract.View view;

    /**
     * 构建MachineScanResultModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MachineScanResultModule(MachineScanResultContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MachineScanResultContract.View provideMachineScanResultView() {
        return this.view;
    }

    /**
     * Returns the injected MachineScanResultModel as-is, exposed only through the contract Model
     * interface.
     */
    @ActivityScope
    @Provides
    MachineScanResultContract.Model provideMachineScanResultModel(MachineScanResultModel model) {
        return model;
    }
}
