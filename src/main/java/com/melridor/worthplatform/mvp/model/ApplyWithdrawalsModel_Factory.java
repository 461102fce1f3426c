/*
 * Dagger factory that constructs a fresh ApplyWithdrawalsModel whenever get() is called, passing
 * values from its repository manager, Gson and Application providers in constructor order. create
 * only wraps the providers and builds nothing.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyWithdrawalsModel_Factory implements Factory<ApplyWithdrawalsModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public ApplyWithdrawalsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                         Provider<Gson> gsonProvider,
                                         Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ApplyWithdrawalsModel get() {
        // All three providers are asked on every call. Two get() calls return two distinct models,
        // and whether they share a Gson or Application depends on the provider scoping.
        return new ApplyWithdrawalsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static ApplyWithdrawalsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                       Provider<Gson> gsonProvider,
                                                       Provider<Application> applicationProvider) {
        return new ApplyWithdrawalsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
