/*
 * Dagger module that binds InvitingPartnersContract's View to the instance given to the
 * constructor and its Model to the InvitingPartnersModel from the graph, each ActivityScope so the
 * component keeps one of each.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.InvitingPartnersContract;
import com.melridor.worthplatform.mvp.model.InvitingPartnersModel;

import dagger.Module;
import dagger.Provides;

@Module
public class InvitingPartnersModule {
    private InvitingPartnersContract.View view;

    public InvitingPartnersModule(InvitingPartnersContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    InvitingPartnersContract.View provideInvitingPartnersView(){
        return view;
    }

    @ActivityScope
    @Provides
    InvitingPartnersContract.Model provideInvitingPartnersModel(InvitingPartnersModel model){
        return model;
    }
}
