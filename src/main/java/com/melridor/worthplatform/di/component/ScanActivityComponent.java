/*
 * Dagger builds this from ScanActivityModule plus what AppComponent exposes, caching scoped
 * objects per built instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.ScanActivityModule;
import com.melridor.worthplatform.mvp.ui.activity.ScanActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects ScanActivity.
 */
@ActivityScope
@Component(modules = ScanActivityModule.class, dependencies = AppComponent.class)
public interface ScanActivityComponent {
    void inject(ScanActivity activity);
}
