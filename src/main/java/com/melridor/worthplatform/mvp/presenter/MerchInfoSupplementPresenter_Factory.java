/*
 * Dagger factory for MerchInfoSupplementPresenter. create keeps the model, view and four helper
 * providers, and each get() pulls one value from each and passes them to the presenter's
 * constructor. No field setting follows, which matches the presenter's private, non-annotated
 * helper fields.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.MerchInfoSupplementContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MerchInfoSupplementPresenter_Factory implements Factory<MerchInfoSupplementPresenter> {
    /**
     * These providers follow the constructor's parameter order, and get() relies on that order.
     */
    private final Provider<MerchInfoSupplementContract.Model> modelProvider;
    private final Provider<MerchInfoSupplementContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    
    public MerchInfoSupplementPresenter_Factory(Provider<MerchInfoSupplementContract.Model> modelProvider, Provider<MerchInfoSupplementContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }
    
    @Override
    public MerchInfoSupplementPresenter get() {
        // Each get() call asks every provider once. Because no instance is cached, repeated calls
        // share objects only where the providers return shared ones.
        MerchInfoSupplementPresenter instance = new MerchInfoSupplementPresenter(modelProvider.get(),
                rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(),
                appManagerProvider.get());
        return instance;
    }
    
    /**
     * This only stores the providers for later get() calls and invokes none of them.
     */
    public static MerchInfoSupplementPresenter_Factory create(Provider<MerchInfoSupplementContract.Model> modelProvider,
                                                              Provider<MerchInfoSupplementContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MerchInfoSupplementPresenter_Factory(modelProvider, rootViewProvider, handlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
