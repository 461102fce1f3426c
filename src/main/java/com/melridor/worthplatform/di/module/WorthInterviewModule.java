/*
 * Supplies the interview screen's contract types to Dagger. The View is the object passed to the
 * constructor. The Model is the injected WorthInterviewModel, returned unchanged as its contract
 * interface.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.WorthInterviewContract;
import com.melridor.worthplatform.mvp.model.WorthInterviewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class WorthInterviewModule {
    private WorthInterviewContract.View view;

    /**
     * 构建WorthInterviewModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WorthInterviewModule(WorthInterviewContract.View view) {
        // The reference is stored as given, and provideWorthInterviewView hands back this same
        // object each time. A null here only surfaces later, when the view factory's null check
        // throws.
        this.view = view;
    }

    @ActivityScope
    @Provides
    WorthInterviewContract.View provideWorthInterviewView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    WorthInterviewContract.Model provideWorthInterviewModel(WorthInterviewModel model) {
        return model;
    }
}
