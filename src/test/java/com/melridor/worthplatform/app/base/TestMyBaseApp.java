package com.melridor.worthplatform.app.base;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melridor.worthplatform.app.GlobalConfiguration;

import backend.BackendServer;

/**
 * Robolectric's application for every test: points the app at the backend stand-in, puts its seed state back and
 * clears ARouter's static state left by an earlier test in the same sandbox before the real start-up runs.
 */
public class TestMyBaseApp extends MyBaseApp {
    @Override
    public void onCreate() {
        System.setProperty(GlobalConfiguration.BASE_URL_PROPERTY, BackendServer.start());
        BackendServer.reset();
        ARouter.openDebug();
        try {
            ARouter.getInstance().destroy();
        } catch (InitException firstTest) {
            // not initialised yet in this sandbox
        }
        super.onCreate();
    }
}
