/*
 * Dagger factory for MerchInfoSupplementPageWaitDoPresenter. create keeps six providers, and each
 * get() draws one value from every provider and hands them straight to the presenter's
 * constructor. Unlike the MerNetwork factories, this one runs no member-setting step after
 * construction, so get() sets nothing on the presenter beyond the constructor call.
 */
package com.melridor.worthplatform.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.melridor.worthplatform.mvp.contract.MerchInfoSupplementPageWaitDoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MerchInfoSupplementPageWaitDoPresenter_Factory
        implements Factory<MerchInfoSupplementPageWaitDoPresenter> {
    /**
     * These are held in constructor parameter order: model, view, error handler, application,
     * image loader, app manager.
     */
    private final Provider<MerchInfoSupplementPageWaitDoContract.Model> modelProvider;
    private final Provider<MerchInfoSupplementPageWaitDoContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> handlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    
    public MerchInfoSupplementPageWaitDoPresenter_Factory(Provider<MerchInfoSupplementPageWaitDoContract.Model>
                                                                  modelProvider, Provider<MerchInfoSupplementPageWaitDoContract
                    .View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application>
                                                                  applicationProvider, Provider<ImageLoader>
                                                                  imageLoaderProvider, Provider<AppManager>
                                                                  appManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.handlerProvider = handlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }
    
    @Override
    public MerchInfoSupplementPageWaitDoPresenter get() {
        // Each provider is called once per get(), in that order. The factory keeps no instance, so
        // repeated calls share objects only where a provider itself hands back the same one.
        MerchInfoSupplementPageWaitDoPresenter instance = new MerchInfoSupplementPageWaitDoPresenter(modelProvider.get()
                , rootViewProvider.get(), handlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get()
                , appManagerProvider.get());
        return instance;
    }
    
    /**
     * This wraps the providers without calling any of them; the first calls happen in get().
     */
    public static MerchInfoSupplementPageWaitDoPresenter_Factory create(Provider<MerchInfoSupplementPageWaitDoContract
                                                                                .Model> modelProvider, Provider<MerchInfoSupplementPageWaitDoContract.View> rootViewProvider, Provider<RxErrorHandler> handlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MerchInfoSupplementPageWaitDoPresenter_Factory(modelProvider, rootViewProvider, handlerProvider,
                applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
