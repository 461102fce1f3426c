/*
 * Fills the mGson and mApplication fields of an already built ActivitysPurchaseOrderListModel from
 * two Dagger providers. injectMembers pulls one value from each provider on every call and passes
 * them to the static setters. Those setters can also be called directly with values obtained
 * elsewhere.
 */
package com.melridor.worthplatform.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitysPurchaseOrderListModel_MembersInjector implements MembersInjector<ActivitysPurchaseOrderListModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public ActivitysPurchaseOrderListModel_MembersInjector(Provider<Gson> mGsonProvider,
                                                           Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<ActivitysPurchaseOrderListModel> create(Provider<Gson> mGsonProvider,
                                                                          Provider<Application> mApplicationProvider) {
        return new ActivitysPurchaseOrderListModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(ActivitysPurchaseOrderListModel instance) {
        // Each call asks both providers again, so whether the same Gson or Application comes back
        // each time depends on how those providers are scoped.
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    public static void injectMGson(ActivitysPurchaseOrderListModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    public static void injectMApplication(ActivitysPurchaseOrderListModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
