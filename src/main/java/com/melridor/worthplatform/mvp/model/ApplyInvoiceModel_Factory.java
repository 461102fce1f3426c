/*
 * Dagger factory that builds a new ApplyInvoiceModel on each get() from the repository manager,
 * Gson and Application providers, in that constructor order. The static create just stores the
 * three providers.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyInvoiceModel_Factory implements Factory<ApplyInvoiceModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ApplyInvoiceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                     Provider<Gson> gsonProvider,
                                     Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ApplyInvoiceModel get() {
        // The factory holds no instance, so repeated get() calls give separate models. Sharing of
        // the injected objects depends on the providers' scope.
        return new ApplyInvoiceModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static ApplyInvoiceModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                   Provider<Gson> gsonProvider,
                                                   Provider<Application> applicationProvider) {
        return new ApplyInvoiceModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
