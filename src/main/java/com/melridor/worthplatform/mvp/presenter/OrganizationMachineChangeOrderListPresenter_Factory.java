/*
 * Supplies OrganizationMachineChangeOrderListPresenter instances to Dagger. It keeps six
 * providers. On each get() it reads one value from every provider and passes them in constructor
 * order, producing a new presenter per call. create() returns a factory over the same providers,
 * just as the constructor does.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.OrganizationMachineChangeOrderListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrganizationMachineChangeOrderListPresenter_Factory implements Factory<OrganizationMachineChangeOrderListPresenter> {
    /**
     * Fields hold providers, so the model, view and helpers are resolved only inside get().
     */
    private final Provider<OrganizationMachineChangeOrderListContract.Model> modelProvider;

    private final Provider<OrganizationMachineChangeOrderListContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Takes the providers as given; a null one would fail only when get() calls it.
     */
    public OrganizationMachineChangeOrderListPresenter_Factory(
            Provider<OrganizationMachineChangeOrderListContract.Model> modelProvider,
            Provider<OrganizationMachineChangeOrderListContract.View> rootViewProvider,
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
    public OrganizationMachineChangeOrderListPresenter get() {
        // The six values are fetched fresh on every call and passed as model, view, error handler,
        // Application, image loader and app manager.
        return new OrganizationMachineChangeOrderListPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    public static OrganizationMachineChangeOrderListPresenter_Factory create(
            Provider<OrganizationMachineChangeOrderListContract.Model> modelProvider,
            Provider<OrganizationMachineChangeOrderListContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Static shortcut that forwards the same six providers to the constructor.
        return new OrganizationMachineChangeOrderListPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
