/*
 * Builds ApplyEquipmentPageModel by first constructing it with the repository manager only. It
 * then fills mGson and mApplication through the static setters of
 * ApplyEquipmentPageModel_MembersInjector. The model is complete only after both steps, so a
 * caller that uses newApplyEquipmentPageModel by itself gets an instance whose two fields are
 * still null.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyEquipmentPageModel_Factory implements Factory<ApplyEquipmentPageModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ApplyEquipmentPageModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                           Provider<Gson> mGsonProvider,
                                           Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public ApplyEquipmentPageModel get() {
        // Construction comes first because the setters need an instance to write into. Each get()
        // makes a new model and pulls fresh values from all three providers.
        ApplyEquipmentPageModel instance = newApplyEquipmentPageModel(repositoryManagerProvider.get());
        ApplyEquipmentPageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        ApplyEquipmentPageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static ApplyEquipmentPageModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                                         Provider<Gson> mGsonProvider,
                                                         Provider<Application> mApplicationProvider) {
        return new ApplyEquipmentPageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Returns the model without its injected fields. The caller must run the injector setters
     * before use.
     */
    public static ApplyEquipmentPageModel newApplyEquipmentPageModel(
            IRepositoryManager repositoryManager) {
        return new ApplyEquipmentPageModel(repositoryManager);
    }
}
