/*
 * Dagger factory that builds a NotificationListPresenter from six providers, one for each
 * constructor parameter. create only stores the providers. Each get() resolves every provider in
 * constructor order and constructs a new presenter, so any sharing of one instance comes from the
 * component's scope, not from this class.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.NotificationListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawTypes"})
public final class NotificationListPresenter_Factory implements Factory<NotificationListPresenter> {
    // Providers are held instead of their values, so no dependency is resolved until get() runs,
    // and each call resolves them again.
    private final Provider<NotificationListContract.Model> modelProvider;
    private final Provider<NotificationListContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public NotificationListPresenter_Factory(
            Provider<NotificationListContract.Model> modelProvider,
            Provider<NotificationListContract.View> rootViewProvider,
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

    // Returns a new presenter on every call. The argument order must match the presenter's
    // constructor: model, view, error handler, application, image loader, app manager. Changing
    // that constructor means changing this call, the fields, and both parameter lists here.
    @Override
    public NotificationListPresenter get() {
        return new NotificationListPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    // Static entry point with the same effect as the constructor. It wraps the providers without
    // calling any of them.
    public static NotificationListPresenter_Factory create(
            Provider<NotificationListContract.Model> modelProvider,
            Provider<NotificationListContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new NotificationListPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
