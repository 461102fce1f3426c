/*
 * Supplies the person-search screen's dependencies: the view passed to the constructor and the
 * Model bound to the concrete PersonSearchModel. Both bindings are ActivityScope, so each gives
 * one instance for the component's lifetime.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.PersonSearchContract;
import com.melridor.worthplatform.mvp.model.PersonSearchModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PersonSearchModule {
    /**
     * Assigned once in the constructor and returned unchanged by the View binding.
     */
    private PersonSearchContract.View view;

    /**
     * 构建PersonSearchModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PersonSearchModule(PersonSearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PersonSearchContract.View providePersonSearchView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    PersonSearchContract.Model providePersonSearchModel(PersonSearchModel model) {
        // Returns the injected concrete model as the contract interface so consumers stay
        // independent of the implementation.
        return model;
    }
}
