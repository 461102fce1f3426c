/*
 * Supplies DeliverMachineActivity's injectable members from DeliverMachineModule and the
 * AppComponent dependency, caching scoped bindings per component instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.DeliverMachineModule;
import com.melridor.worthplatform.mvp.ui.activity.DeliverMachineActivity;

import dagger.Component;

@ActivityScope
@Component(modules = DeliverMachineModule.class, dependencies = AppComponent.class)
public interface DeliverMachineComponent {
    void inject(DeliverMachineActivity activity);
}
