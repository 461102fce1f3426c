/*
 * Dagger module that binds the ActivitysGiftPackageDetails contack. The View is whatever was
 * passed to the constructor, and the Model is an ActivitysGiftPackageDetailsModel that Dagger
 * supplies and this module just returns.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.ActivitysGiftPackageDetailsContack;
import com.melridor.worthplatform.mvp.model.ActivitysGiftPackageDetailsModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivitysGiftPackageDetailsModule {
    private ActivitysGiftPackageDetailsContack.View view;

    /**
     * 构建ActivitysGiftPackageDetailsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ActivitysGiftPackageDetailsModule(ActivitysGiftPackageDetailsContack.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ActivitysGiftPackageDetailsContack.View provideActivitysGiftPackageDetailsContackView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ActivitysGiftPackageDetailsContack.Model provideActivitysGiftPackageDetailsContackModel(ActivitysGiftPackageDetailsModel model) {
        return model;
    }
}
