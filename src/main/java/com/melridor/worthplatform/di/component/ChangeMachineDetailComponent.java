/*
 * Connects ChangeMachineDetailActivity to ChangeMachineDetailModule and AppComponent, so inject
 * sets the activity's injectable fields from one activity-scoped Dagger graph.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.ChangeMachineDetailModule;
import com.melridor.worthplatform.mvp.ui.activity.ChangeMachineDetailActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ChangeMachineDetailModule.class, dependencies = AppComponent.class)
public interface ChangeMachineDetailComponent {
    void inject(ChangeMachineDetailActivity activity);
}
