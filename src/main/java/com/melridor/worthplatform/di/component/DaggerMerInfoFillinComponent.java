/*
 * Builds presenters for MerInfoFillinActivity without keeping a presenter provider. initialize()
 * sets up the providers: AppComponent services are fetched on each request, and a model and view
 * from MerInfoFillinModule are cached per component. When inject() runs,
 * getMerInfoFillinPresenter() calls the presenter's constructor with one value from each provider.
 * injectMerInfoFillinPresenter() then writes the error handler, Application, image loader and app
 * manager into the presenter's members, and the finished presenter is stored on the activity.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.MerInfoFillinModule;
import com.melridor.worthplatform.di.module.MerInfoFillinModule_ProvideMerInfoFillinModelFactory;
import com.melridor.worthplatform.di.module.MerInfoFillinModule_ProvideMerInfoFillinViewFactory;
import com.melridor.worthplatform.mvp.contract.MerInfoFillinContract;
import com.melridor.worthplatform.mvp.model.MerInfoFillinModel;
import com.melridor.worthplatform.mvp.model.MerInfoFillinModel_Factory;
import com.melridor.worthplatform.mvp.presenter.MerInfoFillinPresenter;
import com.melridor.worthplatform.mvp.presenter.MerInfoFillinPresenter_Factory;
import com.melridor.worthplatform.mvp.presenter.MerInfoFillinPresenter_MembersInjector;
import com.melridor.worthplatform.mvp.ui.activity.MerInfoFillinActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for MerInfoFillinActivity: wires model, view and presenter
 * from MerInfoFillinModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerMerInfoFillinComponent implements MerInfoFillinComponent {
  // NullPointerException message for an AppComponent accessor that returns null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // No presenter field follows these. Presenters are assembled directly in
  // getMerInfoFillinPresenter() each time one is needed.
  private Provider<MerInfoFillinModel> merInfoFillinModelProvider;
  private Provider<MerInfoFillinContract.Model> provideMerInfoFillinModelProvider;
  private Provider<MerInfoFillinContract.View> provideMerInfoFillinViewProvider;

  private DaggerMerInfoFillinComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Each call yields a new presenter, but the model and view come from cached providers, so every
  // presenter from this component shares them. The four AppComponent accessors are called once
  // here for the constructor and again during member injection.
  private MerInfoFillinPresenter getMerInfoFillinPresenter() {
    return injectMerInfoFillinPresenter(MerInfoFillinPresenter_Factory.newMerInfoFillinPresenter(provideMerInfoFillinModelProvider.get(), provideMerInfoFillinViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  // Runs only after the constructor has returned, so these members are set on a fully built
  // presenter from the same AppComponent accessors. It returns the instance it was given.
  private MerInfoFillinPresenter injectMerInfoFillinPresenter(MerInfoFillinPresenter instance) {
    MerInfoFillinPresenter_MembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    MerInfoFillinPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    MerInfoFillinPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    MerInfoFillinPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  // Providers are assigned before the lines that hand them to factories, since the factories keep
  // the references they receive.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    this.merInfoFillinModelProvider = DoubleCheck.provider(MerInfoFillinModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The provide method receives the one cached MerInfoFillinModel, and its own result is cached
    // as well. The Model seen by presenters therefore never changes for this component.
    this.provideMerInfoFillinModelProvider = DoubleCheck.provider(MerInfoFillinModule_ProvideMerInfoFillinModelFactory.create(builder.merInfoFillinModule, merInfoFillinModelProvider));
    this.provideMerInfoFillinViewProvider = DoubleCheck.provider(MerInfoFillinModule_ProvideMerInfoFillinViewFactory.create(builder.merInfoFillinModule));
  }

  @Override
  public void inject(MerInfoFillinActivity activity) {
    injectMerInfoFillinActivity(activity);
  }

  private MerInfoFillinActivity injectMerInfoFillinActivity(MerInfoFillinActivity instance) {
    // Builds a fresh presenter on every inject call and sets it as the activity's presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, getMerInfoFillinPresenter());
    return instance;
  }

  public static final class Builder {
    private MerInfoFillinModule merInfoFillinModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever of the module or AppComponent was not set. The
     * setters already reject null arguments with checkNotNull, and a repeated setter call keeps
     * the last value.
     */
    public MerInfoFillinComponent build() {
      if (merInfoFillinModule == null) {
        throw new IllegalStateException(MerInfoFillinModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMerInfoFillinComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder merInfoFillinModule(MerInfoFillinModule merInfoFillinModule) {
      this.merInfoFillinModule = Preconditions.checkNotNull(merInfoFillinModule);
      return this;
    }
  }
}
