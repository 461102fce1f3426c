/*
 * Dagger module for IdentifyIdCardContract that binds the View passed to the constructor, an
 * RxPermissions built from that view's activity, and the Model contract to the graph's
 * IdentifyIdCardModel, each under ActivityScope.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.IdentifyIdCardContract;
import com.melridor.worthplatform.mvp.model.IdentifyIdCardModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class IdentifyIdCardModule {
    private IdentifyIdCardContract.View view;


    public IdentifyIdCardModule(IdentifyIdCardContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    IdentifyIdCardContract.View provideIdentifyView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions providePermissions(){
        // Depends on the view stored by the constructor; each call makes a new RxPermissions, with
        // reuse coming only from the scope.
        return new RxPermissions(view.getActivity());
    }


    @ActivityScope
    @Provides
     IdentifyIdCardContract.Model provideIdentifyModel(IdentifyIdCardModel model){
        return model;
    }
}
