/*
 * Dagger factory for OnlinePurPresenter. It keeps one provider per constructor argument and builds
 * a new presenter each time get() is called, resolving every provider at that moment. create is a
 * static wrapper around the constructor that stores the providers without calling them.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.OnlinePurContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class OnlinePurPresenter_Factory implements Factory<OnlinePurPresenter> {
    // Providers are stored instead of values, so each dependency is looked up again on every get()
    // rather than once at construction.
    private final Provider<OnlinePurContract.Model> modelProvider;

    private final Provider<OnlinePurContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public OnlinePurPresenter_Factory(Provider<OnlinePurContract.Model> modelProvider,
                                      Provider<OnlinePurContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
                                      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
                                      Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    // The arguments go in the presenter constructor's order: model, view, error handler,
    // application, image loader, app manager. A new instance is returned on each call, so reuse
    // depends on the component's scope.
    @Override
    public OnlinePurPresenter get() {
        return new OnlinePurPresenter(modelProvider.get(), rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
    }

    // Same result as calling the constructor directly. Nothing is resolved until get().
    public static OnlinePurPresenter_Factory create(Provider<OnlinePurContract.Model> modelProvider,
                                                    Provider<OnlinePurContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider,
                                                    Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
                                                    Provider<AppManager> appManagerProvider) {
        return new OnlinePurPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
