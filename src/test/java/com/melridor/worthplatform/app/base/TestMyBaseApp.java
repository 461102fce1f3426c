package com.melridor.worthplatform.app.base;

import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melridor.worthplatform.app.GlobalConfiguration;

import org.simple.eventbus.EventBus;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.disposables.Disposable;

/**
 * Robolectric's application for every test: points the app at the backend stand-in, puts its seed state back and
 * clears the static state left by an earlier test in the same sandbox (ARouter's, and the screens that are still
 * registered on the event bus, so that they don't react to this test's events) before the real start-up runs.
 * Answers to an earlier test's requests that arrive during this test are dropped on their way to the main thread.
 */
public class TestMyBaseApp extends MyBaseApp {
    /** the number of the running test in this sandbox */
    private static int test;

    @Override
    public void onCreate() {
        System.setProperty(GlobalConfiguration.BASE_URL_PROPERTY, BackendServer.start());
        BackendServer.reset();
        ARouter.openDebug();
        try {
            // On the first test in a sandbox ARouter is not initialised, and destroy throws
            // InitException, which is ignored.
            ARouter.getInstance().destroy();
        } catch (InitException firstTest) {
            // not initialised yet in this sandbox
        }
        try {
            // EventBus offers no way to clear its subscribers, so its private subscribers field is
            // emptied directly.
            Field subscribers = EventBus.class.getDeclaredField("subscribers");
            subscribers.setAccessible(true);
            ((Map<?, ?>) subscribers.get(EventBus.getDefault())).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        test++;
        RxAndroidPlugins.setMainThreadSchedulerHandler(main -> new Scheduler() {
            @Override
            public Worker createWorker() {
                // The test number is read when the worker is created, not when a task runs.
                int subscribedIn = test;
                Worker worker = main.createWorker();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        return worker.schedule(() -> {
                            // For example, a worker created during test 3 whose task comes due
                            // after test 4's onCreate drops the task without running it.
                            if (subscribedIn == test) {
                                run.run();
                            }
                        }, delay, unit);
                    }

                    @Override
                    public void dispose() {
                        worker.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        });
        // The real start-up runs last, so it sees the new base URL, the emptied registries and the
        // wrapped scheduler.
        super.onCreate();
    }
}
