/*
 * On start-up, stores the application Context for static access, initialises utilcode, registers
 * the generated ARouter tables by reflection, then initialises ARouter. Registration must come
 * before ARouter.init. getContext returns null until onCreate has run.
 */
package com.melridor.worthplatform.app.base;

import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.jess.arms.base.BaseApplication;

import java.lang.reflect.Method;

/**
 * 应用入口: 初始化 utilcode 和 ARouter, 并提供全局 Context
 */
public class MyBaseApp extends BaseApplication {

    /**
     * 编译期生成的路由表, 在 init 之前登记 (与 arouter-register 插件所做相同; 登记不了的类 ARouter 只记日志)
     */
    private static final String[] ROUTE_CLASSES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app"
    };

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Utils.init(this);
        registerRoutes();
        ARouter.init(this);
    }

    public static Context getContext() {
        return context;
    }

    private static void registerRoutes() {
        try {
            // getDeclaredMethod with setAccessible reaches the method even if it is not public;
            // the null target on invoke calls it as a static method.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String name : ROUTE_CLASSES) {
                register.invoke(null, name);
            }
        } catch (ReflectiveOperationException e) {
            // If register cannot be reached, start-up stops here rather than leaving routing half
            // configured.
            throw new IllegalStateException("ARouter route registration failed", e);
        }
    }
}
