// Stand-in for MVPArms (com.jess.arms) 2.4.1: app configuration named in the manifest meta-data (value "ConfigModule").
package com.jess.arms.integration;

import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.di.module.GlobalConfigModule;

public interface ConfigModule {
    /**
     * Only applyOptions is declared here; MVPArms's ConfigModule also declares the
     * injectAppLifecycle, injectActivityLifecycle and injectFragmentLifecycle hooks.
     */
    void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder);
}
