/*
 * Dagger module that binds the ActivitysConfirmSuccess contact. It returns the View passed in at
 * construction and, as the Model, an ActivitysConfirmSuccessModel that Dagger must be able to
 * build.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.ActivitysConfirmSuccessContact;
import com.melridor.worthplatform.mvp.model.ActivitysConfirmSuccessModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivitysConfirmSuccessModule {
    private ActivitysConfirmSuccessContact.View view;

    /**
     * 构建ActivitysConfirmSuccessModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ActivitysConfirmSuccessModule(ActivitysConfirmSuccessContact.View view) {
        // Stored as given; a null is accepted here and only fails when the View is provided.
        this.view = view;
    }

    @ActivityScope
    @Provides
    ActivitysConfirmSuccessContact.View provideActivitysConfirmSuccessView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ActivitysConfirmSuccessContact.Model provideActivitysConfirmSuccessModel(ActivitysConfirmSuccessModel model) {
        return model;
    }
}
