/*
 * Dagger generates the implementation from PartnerDetailModule plus AppComponent's exposed types,
 * caching scoped bindings per built instance.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.PartnerDetailModule;
import com.melridor.worthplatform.mvp.ui.activity.PartnerDetailActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects PartnerDetailActivity.
 */
@ActivityScope
@Component(modules = PartnerDetailModule.class, dependencies = AppComponent.class)
public interface PartnerDetailComponent {
    void inject(PartnerDetailActivity activity);
}
