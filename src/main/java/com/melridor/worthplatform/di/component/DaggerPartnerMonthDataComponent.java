/*
 * Creates a PartnerMonthDataPresenter for a PartnerMonthDataFragment. The Builder must receive a
 * module and an AppComponent before build succeeds. After that, the constructor's single
 * initialize pass links AppComponent accessors to a cached model and a cached view. Every inject
 * call then assembles a new presenter from these providers and stores it in the fragment through
 * BaseFragment_MembersInjector, so presenters differ per call but share model and view.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.PartnerMonthDataModule;
import com.melridor.worthplatform.di.module.PartnerMonthDataModule_ProvidePartnerMonthDataModelFactory;
import com.melridor.worthplatform.di.module.PartnerMonthDataModule_ProvidePartnerMonthDataViewFactory;
import com.melridor.worthplatform.mvp.contract.PartnerMonthDataContract;
import com.melridor.worthplatform.mvp.model.PartnerMonthDataModel;
import com.melridor.worthplatform.mvp.model.PartnerMonthDataModel_Factory;
import com.melridor.worthplatform.mvp.presenter.PartnerMonthDataPresenter;
import com.melridor.worthplatform.mvp.ui.fragment.PartnerMonthDataFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for PartnerMonthDataFragment: wires model, view and presenter
 * from PartnerMonthDataModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerPartnerMonthDataComponent implements PartnerMonthDataComponent {
  // Message of the NullPointerException thrown when an AppComponent accessor returns null. Because
  // the accessors are wrapped in lambdas, that happens on get(), not during build.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // This concrete model provider feeds only the module's model factory, and DoubleCheck limits it
  // to one model per component.
  private Provider<PartnerMonthDataModel> partnerMonthDataModelProvider;
  private Provider<PartnerMonthDataContract.Model> providePartnerMonthDataModelProvider;
  private Provider<PartnerMonthDataContract.View> providePartnerMonthDataViewProvider;

  private DaggerPartnerMonthDataComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  // The arguments are read in constructor order: model, view, error handler, application, image
  // loader, app manager. Only the first two are cached; the other four are requested anew from the
  // AppComponent.
  private PartnerMonthDataPresenter getPartnerMonthDataPresenter() {
    return new PartnerMonthDataPresenter(providePartnerMonthDataModelProvider.get(), providePartnerMonthDataViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Reads the module from the builder, and the lambdas capture app, so the builder is not
  // referenced by them afterwards.
  private void initialize(final Builder builder) {
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Assignment order matters here: the next line passes this field's value into create, so it
    // must already hold the memoized factory.
    this.partnerMonthDataModelProvider = DoubleCheck.provider(PartnerMonthDataModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.providePartnerMonthDataModelProvider = DoubleCheck.provider(PartnerMonthDataModule_ProvidePartnerMonthDataModelFactory.create(builder.partnerMonthDataModule, partnerMonthDataModelProvider));
    this.providePartnerMonthDataViewProvider = DoubleCheck.provider(PartnerMonthDataModule_ProvidePartnerMonthDataViewFactory.create(builder.partnerMonthDataModule));
  }

  @Override
  public void inject(PartnerMonthDataFragment fragment) {
    // Each invocation creates a separate presenter. Two fragments injected by one component end up
    // with distinct presenters over the same model and view.
    injectPartnerMonthDataFragment(fragment);
  }

  private PartnerMonthDataFragment injectPartnerMonthDataFragment(PartnerMonthDataFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getPartnerMonthDataPresenter());
    return instance;
  }

  public static final class Builder {
    private PartnerMonthDataModule partnerMonthDataModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The checks run in a fixed order, module then AppComponent, and each throws
     * IllegalStateException. Every successful build makes a component with its own caches.
     */
    public PartnerMonthDataComponent build() {
      if (partnerMonthDataModule == null) {
        throw new IllegalStateException(PartnerMonthDataModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPartnerMonthDataComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Rejects null immediately with a NullPointerException, and a later call overwrites an earlier
     * one.
     */
    public Builder partnerMonthDataModule(PartnerMonthDataModule partnerMonthDataModule) {
      this.partnerMonthDataModule = Preconditions.checkNotNull(partnerMonthDataModule);
      return this;
    }
  }
}
