// Stand-in for MVPArms (com.jess.arms) 2.4.1: stack of live activities, kept through the activity life-cycle callbacks.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class AppManager implements Application.ActivityLifecycleCallbacks {
    private static AppManager sAppManager;
    private final Application mApplication;
    private final List<Activity> mActivityList = new ArrayList<>();
    private Activity mCurrentActivity;

    public AppManager(Application application) {
        this.mApplication = application;
        sAppManager = this;
    }

    public static AppManager getAppManager() {
        return sAppManager;
    }

    /** The resumed activity, or null when none is in front. */
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /** Starts from the activity in front, or from the application as a new task. */
    public void startActivity(Intent intent) {
        if (mCurrentActivity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        } else {
            mCurrentActivity.startActivity(intent);
        }
    }

    /** Shows the message as a Snackbar on the activity in front. */
    public void showSnackbar(String message) {
        // Shows nothing when no activity is resumed; MVPArms falls back to the top of its activity
        // list.
        if (mCurrentActivity != null) {
            Snackbar.make(mCurrentActivity.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT).show();
        }
    }

    /** Finishes every live activity of the given class. */
    public void killActivity(Class<?> activityClass) {
        Iterator<Activity> iterator = mActivityList.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (activity.getClass().equals(activityClass)) {
                iterator.remove();
                activity.finish();
            }
        }
    }

    /** Finishes every live activity except those of the given classes. */
    public void killAll(Class<?>... excludeActivityClasses) {
        List<Class<?>> excludeList = Arrays.asList(excludeActivityClasses);
        Iterator<Activity> iterator = mActivityList.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            if (!excludeList.contains(activity.getClass())) {
                iterator.remove();
                activity.finish();
            }
        }
    }

    public boolean activityClassIsLive(Class<?> activityClass) {
        for (Activity activity : mActivityList) {
            if (activity.getClass().equals(activityClass)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mActivityList.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }
}
