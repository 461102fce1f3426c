/*
 * Binds the system-message detail View passed to the constructor and maps the Model interface onto
 * SystemMessageDetailModel, which Dagger supplies and injects; both bindings are activity-scoped.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.SystemMessageDetailContract;
import com.melridor.worthplatform.mvp.model.SystemMessageDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SystemMessageDetailModule {

    private SystemMessageDetailContract.View view;

    public SystemMessageDetailModule(SystemMessageDetailContract.View view) {
        // A null view is accepted here and only rejected by the view factory's null check.
        this.view = view;
    }

    @ActivityScope
    @Provides
    SystemMessageDetailContract.View provideSystemMessageDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SystemMessageDetailContract.Model provideSystemMessageDetailModel(SystemMessageDetailModel model) {
        return model;
    }

}
