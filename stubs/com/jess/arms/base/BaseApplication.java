// Stand-in for MVPArms (com.jess.arms) 2.4.1: Application that builds the framework's AppComponent on start.
package com.jess.arms.base;

import android.app.Application;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

public class BaseApplication extends Application implements App {
    private AppDelegate mAppDelegate;

    @Override
    public void onCreate() {
        super.onCreate();
        // MVPArms creates its delegate earlier, in attachBaseContext, not here.
        mAppDelegate = new AppDelegate(this);
        mAppDelegate.onCreate();
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        Preconditions.checkNotNull(mAppDelegate);
        return mAppDelegate.getAppComponent();
    }
}
