/*
 * Sets the injectable fields of ChangeOrderRecordListActivity by combining
 * ChangeOrderRecordListModule bindings with AppComponent's app-wide objects inside one
 * activity-scoped Dagger component.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.ChangeOrderRecordListModule;
import com.melridor.worthplatform.mvp.ui.activity.ChangeOrderRecordListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ChangeOrderRecordListModule.class, dependencies = AppComponent.class)
public interface ChangeOrderRecordListComponent {
    void inject(ChangeOrderRecordListActivity activity);
}
