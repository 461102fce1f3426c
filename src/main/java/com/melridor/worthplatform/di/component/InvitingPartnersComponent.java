/*
 * Gives InvitingPartnersActivity a Dagger graph built from InvitingPartnersModule and
 * AppComponent's exposed bindings.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.InvitingPartnersModule;
import com.melridor.worthplatform.mvp.ui.activity.InvitingPartnersActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects InvitingPartnersActivity.
 */
@ActivityScope
@Component(modules = InvitingPartnersModule.class, dependencies = AppComponent.class)
public interface InvitingPartnersComponent {
    void inject(InvitingPartnersActivity activity);
}
