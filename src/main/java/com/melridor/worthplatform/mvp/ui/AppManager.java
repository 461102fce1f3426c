/*
 * An eagerly created singleton with a private constructor that hands the closing of screens to the
 * framework's activity stack.
 */
package com.melridor.worthplatform.mvp.ui;

import android.app.Activity;

/**
 * 界面栈管理: 借用框架 (com.jess.arms.integration.AppManager) 记录的界面栈
 */
public class AppManager {

    private static final AppManager instance = new AppManager();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    /**
     * 关闭除当前 (前台) 界面之外的所有界面; 没有前台界面时全部关闭
     */
    public void finishOtherActivity() {
        com.jess.arms.integration.AppManager manager = com.jess.arms.integration.AppManager.getAppManager();
        // getCurrentActivity can return null, and in that case every activity is finished.
        Activity current = manager.getCurrentActivity();
        if (current == null) {
            manager.killAll();
        } else {
            manager.killAll(current.getClass());
        }
    }
}
