/*
 * Builds OrganizationMachineChangePresenter instances for Dagger from six stored providers. get()
 * asks each provider for its current value and hands the values to the presenter constructor in
 * parameter order, so every call yields a separate presenter. create() offers a static way to get
 * a factory over the same providers.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.OrganizationMachineChangeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrganizationMachineChangePresenter_Factory implements Factory<OrganizationMachineChangePresenter> {
    /**
     * Keeps the provider for the contract model; as with the other fields, the value is obtained
     * only in get().
     */
    private final Provider<OrganizationMachineChangeContract.Model> modelProvider;

    private final Provider<OrganizationMachineChangeContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * The providers are saved unchanged and unchecked.
     */
    public OrganizationMachineChangePresenter_Factory(
            Provider<OrganizationMachineChangeContract.Model> modelProvider,
            Provider<OrganizationMachineChangeContract.View> rootViewProvider,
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
    public OrganizationMachineChangePresenter get() {
        // Order matters: model, view, error handler, Application, image loader, app manager,
        // matching the presenter constructor.
        return new OrganizationMachineChangePresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    /**
     * Does the same work as the constructor and returns the new factory.
     */
    public static OrganizationMachineChangePresenter_Factory create(
            Provider<OrganizationMachineChangeContract.Model> modelProvider,
            Provider<OrganizationMachineChangeContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new OrganizationMachineChangePresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
