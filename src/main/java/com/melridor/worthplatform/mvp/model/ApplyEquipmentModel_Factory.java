/*
 * Creates ApplyEquipmentModel in two steps. First the constructor receives only the repository
 * manager, then the ApplyEquipmentModel_MembersInjector static setters fill its Gson and
 * Application fields. The model is fully wired only after both steps, so code that builds it
 * through newApplyEquipmentModel alone is left with null fields.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyEquipmentModel_Factory implements Factory<ApplyEquipmentModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ApplyEquipmentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                       Provider<Gson> mGsonProvider,
                                       Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ApplyEquipmentModel get() {
        // Field injection has to follow construction because the fields belong to the instance.
        // Every get() produces a new model.
        ApplyEquipmentModel instance = newApplyEquipmentModel(repositoryManagerProvider.get());
        ApplyEquipmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ApplyEquipmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ApplyEquipmentModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                     Provider<Gson> mGsonProvider,
                                                     Provider<Application> mApplicationProvider) {
        return new ApplyEquipmentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Builds the bare model without field injection. mGson and mApplication stay null until the
     * injector setters run.
     */
    public static ApplyEquipmentModel newApplyEquipmentModel(IRepositoryManager repositoryManager) {
        return new ApplyEquipmentModel(repositoryManager);
    }
}
