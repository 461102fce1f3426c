// Stand-in for MVPArms (com.jess.arms) 2.4.1: the Application side that hands out the AppComponent.
package com.jess.arms.base;

import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

public interface App {
    @NonNull
    AppComponent getAppComponent();
}
