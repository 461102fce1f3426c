/*
 * Dagger module that binds the ActivitysConfirmOrder contact: the View is the object given to the
 * constructor, and the Model is an ActivitysConfirmOrderModel that Dagger supplies.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.ActivitysConfirmOrderContact;
import com.melridor.worthplatform.mvp.model.ActivitysConfirmOrderModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivitysConfirmOrderModule {
    private ActivitysConfirmOrderContact.View view;

    /**
     * 构建ActivitysConfirmOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ActivitysConfirmOrderModule(ActivitysConfirmOrderContact.View view) {
        this.view = view;
    }

    /**
     * Returns the stored reference, and a null view surfaces later as a NullPointerException in
     * the factory.
     */
    @ActivityScope
    @Provides
    ActivitysConfirmOrderContact.View provideActivitysConfirmOrderView() {
        return this.view;
    }

    /**
     * Scoped, so one component reuses the first model it gets.
     */
    @ActivityScope
    @Provides
    ActivitysConfirmOrderContact.Model provideActivitysConfirmOrderModel(ActivitysConfirmOrderModel model) {
        return model;
    }
}
