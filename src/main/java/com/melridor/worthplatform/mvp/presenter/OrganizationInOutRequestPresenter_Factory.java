/*
 * Creates OrganizationInOutRequestPresenter objects for Dagger. The constructor only stores six
 * providers. get() then reads each one and calls the presenter constructor with the results, so a
 * fresh presenter is built per call and each value is taken from its provider at that moment.
 * create() is a static way to obtain the factory from the same providers.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.OrganizationInOutRequestContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrganizationInOutRequestPresenter_Factory implements Factory<OrganizationInOutRequestPresenter> {
    /**
     * Each field keeps a provider rather than a resolved dependency, which delays the lookup until
     * get() is called.
     */
    private final Provider<OrganizationInOutRequestContract.Model> modelProvider;

    private final Provider<OrganizationInOutRequestContract.View> rootViewProvider;

    private final Provider<RxErrorHandler> handlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the providers as given, with no null checks.
     */
    public OrganizationInOutRequestPresenter_Factory(
            Provider<OrganizationInOutRequestContract.Model> modelProvider,
            Provider<OrganizationInOutRequestContract.View> rootViewProvider,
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
    public OrganizationInOutRequestPresenter get() {
        // The provider values are read in constructor order: model, view, error handler,
        // Application, image loader, app manager. Each call to get() repeats all six lookups.
        return new OrganizationInOutRequestPresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get());
    }

    public static OrganizationInOutRequestPresenter_Factory create(
            Provider<OrganizationInOutRequestContract.Model> modelProvider,
            Provider<OrganizationInOutRequestContract.View> rootViewProvider,
            Provider<RxErrorHandler> handlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        // Equivalent to the public constructor and returns the new factory.
        return new OrganizationInOutRequestPresenter_Factory(
                modelProvider,
                rootViewProvider,
                handlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }
}
