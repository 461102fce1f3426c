/*
 * Dagger factory for OnlinePurSendPosPresenter. It holds one provider for each of the six
 * constructor parameters. Every get() resolves all of them and constructs a new presenter. create
 * only wraps the providers, so nothing is resolved at that point.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.OnlinePurSendPosContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class OnlinePurSendPosPresenter_Factory implements Factory<OnlinePurSendPosPresenter> {
    // Each field keeps a provider rather than a value, so dependencies are resolved lazily and
    // again on every get().
    private final Provider<OnlinePurSendPosContract.Model> modelProvider;

    private final Provider<OnlinePurSendPosContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public OnlinePurSendPosPresenter_Factory(Provider<OnlinePurSendPosContract.Model> modelProvider,
                                             Provider<OnlinePurSendPosContract.View> rootViewProvider,
                                             Provider<RxErrorHandler> handlerProvider,
                                             Provider<Application> applicationProvider,
                                             Provider<ImageLoader> imageLoaderProvider,
                                             Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    // Passes the resolved values in the presenter constructor's order: model, view, error handler,
    // application, image loader, app manager. If that constructor's parameters change, this call,
    // the fields and both parameter lists must change with it.
    @Override
    public OnlinePurSendPosPresenter get() {
        return new OnlinePurSendPosPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    // Static equivalent of the constructor. It stores the providers without calling them, so a
    // failing provider only shows up when get() runs.
    public static OnlinePurSendPosPresenter_Factory create(
            Provider<OnlinePurSendPosContract.Model> modelProvider,
            Provider<OnlinePurSendPosContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new OnlinePurSendPosPresenter_Factory(modelProvider, rootViewProvider, handlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
