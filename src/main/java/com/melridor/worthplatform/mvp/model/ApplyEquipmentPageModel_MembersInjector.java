/*
 * Writes mGson and mApplication into an ApplyEquipmentPageModel. injectMembers uses the two stored
 * providers, and the static setters take values directly, which is how
 * ApplyEquipmentPageModel_Factory uses them. The fields are package-visible, so this class must
 * live in the same package as the model.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyEquipmentPageModel_MembersInjector implements MembersInjector<ApplyEquipmentPageModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ApplyEquipmentPageModel_MembersInjector(Provider<Gson> mGsonProvider,
                                                   Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ApplyEquipmentPageModel> create(Provider<Gson> mGsonProvider,
                                                                  Provider<Application> mApplicationProvider) {
        return new ApplyEquipmentPageModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ApplyEquipmentPageModel instance) {
        // Each call draws new values from both providers. The two assignments are independent, so
        // swapping them changes nothing.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(ApplyEquipmentPageModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ApplyEquipmentPageModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
