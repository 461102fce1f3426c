/*
 * Joins MyPartnerListModule and AppComponent into a Dagger graph for MyPartnerListActivity.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.MyPartnerListModule;
import com.melridor.worthplatform.mvp.ui.activity.MyPartnerListActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects MyPartnerListActivity.
 */
@ActivityScope
@Component(modules = MyPartnerListModule.class, dependencies = AppComponent.class)
public interface MyPartnerListComponent {
    void inject(MyPartnerListActivity activity);
}
