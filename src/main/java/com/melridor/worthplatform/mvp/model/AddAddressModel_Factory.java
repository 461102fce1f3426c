/*
 * Dagger factory that builds a new AddAddressModel each time get() is called. It takes the
 * repository manager, Gson and Application from its three providers in constructor order. The
 * static create only wraps the providers, so no model exists until get() runs.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddAddressModel_Factory implements Factory<AddAddressModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public AddAddressModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                   Provider<Gson> gsonProvider,
                                   Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AddAddressModel get() {
        // Nothing is cached here, so two get() calls give two distinct models. Any sharing is
        // decided by the scoping around this factory.
        return new AddAddressModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static AddAddressModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                 Provider<Gson> gsonProvider,
                                                 Provider<Application> applicationProvider) {
        return new AddAddressModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
