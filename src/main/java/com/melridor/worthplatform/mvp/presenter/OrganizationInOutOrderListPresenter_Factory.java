/*
 * Supplies OrganizationInOutOrderListPresenter instances to Dagger from six providers: the
 * contract's model and view, the RxErrorHandler, the Application, the ImageLoader and the
 * AppManager. Nothing is resolved when the factory is built. get() pulls one value from each
 * provider and passes them to the presenter constructor, so every call returns a new presenter.
 * create() builds the factory from the same six providers as the constructor.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.OrganizationInOutOrderListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrganizationInOutOrderListPresenter_Factory implements Factory<OrganizationInOutOrderListPresenter> {
    /**
     * Providers are stored rather than values, so each dependency is looked up only when get()
     * runs.
     */
    private final Provider<OrganizationInOutOrderListContract.Model> modelProvider;

    private final Provider<OrganizationInOutOrderListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * The providers are kept exactly as passed, and none is checked for null.
     */
    public OrganizationInOutOrderListPresenter_Factory(
            Provider<OrganizationInOutOrderListContract.Model> modelProvider,
            Provider<OrganizationInOutOrderListContract.View> rootViewProvider,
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

    @Override
    public OrganizationInOutOrderListPresenter get() {
        // Arguments follow the presenter constructor's order: model, view, error handler,
        // Application, image loader, app manager.
        return new OrganizationInOutOrderListPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    public static OrganizationInOutOrderListPresenter_Factory create(
            Provider<OrganizationInOutOrderListContract.Model> modelProvider,
            Provider<OrganizationInOutOrderListContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Static counterpart of the constructor; it adds no checks or caching.
        return new OrganizationInOutOrderListPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
