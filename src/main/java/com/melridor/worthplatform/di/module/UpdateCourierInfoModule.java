/*
 * Dagger module for the UpdateCourierInfo screen. It returns the View given to its constructor and
 * binds an injected UpdateCourierInfoModel as UpdateCourierInfoContract.Model.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.UpdateCourierInfoContract;
import com.melridor.worthplatform.mvp.model.UpdateCourierInfoModel;

import dagger.Provides;

@dagger.Module
public class UpdateCourierInfoModule {
    /**
     * Holds the constructor argument for provideUpdateCourierInfoView. A null value is not
     * rejected here but later, by the view factory's checkNotNull.
     */
    private UpdateCourierInfoContract.View view;

    /**
     * 构建UpdateCourierInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UpdateCourierInfoModule(UpdateCourierInfoContract.View view) {
        this.view = view;
    }
    @ActivityScope
    @Provides
    UpdateCourierInfoContract.View provideUpdateCourierInfoView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    UpdateCourierInfoContract.Model provideUpdateCourierInfoModel(UpdateCourierInfoModel model) {
        // A plain upcast: the injected model itself is what gets bound to the contract interface.
        return model;
    }
}
