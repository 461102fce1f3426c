/*
 * Dagger module that supplies the personal-info screen's view, model and a permission helper, all
 * in activity scope. Every provider leans on the view passed to the constructor.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.PersonalInfoContract;
import com.melridor.worthplatform.mvp.model.PersonalInfoModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Provides;

@dagger.Module
public class PersonalInfoModule {

    private PersonalInfoContract.View view;

    /**
     * 用来提供View对象的
     *
     * @param view
     */
    public PersonalInfoModule(PersonalInfoContract.View view){
        this.view = view;
    }
    @ActivityScope
    @Provides
    PersonalInfoContract.View providePersonalInfoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions(){
        // Needs a non-null view whose getActivity() returns the host activity; a null view throws
        // NullPointerException here.
        return new RxPermissions(view.getActivity());
    }

    @ActivityScope
    @Provides
    PersonalInfoContract.Model providePersonalInfoModel(PersonalInfoModel model) {
        return model;
    }
}
