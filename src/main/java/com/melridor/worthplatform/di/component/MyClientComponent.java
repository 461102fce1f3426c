/*
 * Dagger graph for MyClientActivity, supplied by MyClientModule and AppComponent's provision
 * methods.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.MyClientModule;
import com.melridor.worthplatform.mvp.ui.activity.MyClientActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects MyClientActivity.
 */
@ActivityScope
@Component(modules = MyClientModule.class, dependencies = AppComponent.class)
public interface MyClientComponent {
    /**
     * Field injection for the activity; injected members remain unset until this returns.
     */
    void inject(MyClientActivity activity);
}
