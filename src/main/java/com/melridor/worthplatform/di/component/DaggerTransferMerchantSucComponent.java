/*
 * Supplies TransferMerchantSucActivity with its presenter. The Builder holds a
 * TransferMerchantSucModule and an AppComponent until build, which runs initialize once to chain
 * providers: AppComponent services create the model, and the module exposes it and the view as
 * contract types, both kept once per component. Each inject calls the presenter's constructor with
 * six provider values and gives the result to the activity, with no field injection afterwards.
 * AppComponent accessors run only when injection reads these providers.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.TransferMerchantSucModule;
import com.melridor.worthplatform.di.module.TransferMerchantSucModule_ProvideTransferMerchantSucModelFactory;
import com.melridor.worthplatform.di.module.TransferMerchantSucModule_ProvideTransferMerchantSucViewFactory;
import com.melridor.worthplatform.mvp.contract.TransferMerchantSucContract;
import com.melridor.worthplatform.mvp.model.TransferMerchantSucModel;
import com.melridor.worthplatform.mvp.model.TransferMerchantSucModel_Factory;
import com.melridor.worthplatform.mvp.presenter.TransferMerchantSucPresenter;
import com.melridor.worthplatform.mvp.ui.activity.TransferMerchantSucActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for TransferMerchantSucActivity: wires model, view and presenter
 * from TransferMerchantSucModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerTransferMerchantSucComponent implements TransferMerchantSucComponent {
  // Text of the NullPointerException raised when an AppComponent accessor returns null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Cached concrete model, created on the first get from the repository manager, Gson and
  // Application providers.
  private Provider<TransferMerchantSucModel> transferMerchantSucModelProvider;
  private Provider<TransferMerchantSucContract.Model> provideTransferMerchantSucModelProvider;
  private Provider<TransferMerchantSucContract.View> provideTransferMerchantSucViewProvider;

  private DaggerTransferMerchantSucComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private TransferMerchantSucPresenter getTransferMerchantSucPresenter() {
    // No caching: every call constructs a new presenter, but the model and view passed in are the
    // component's cached instances, so repeated injections share them.
    return new TransferMerchantSucPresenter(provideTransferMerchantSucModelProvider.get(), provideTransferMerchantSucViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  private void initialize(final Builder builder) {
    // The lambdas capture this local, so the component keeps using the AppComponent present when
    // build ran.
    final AppComponent app = builder.appComponent;
    // Asks AppComponent on each get, so a null accessor result surfaces during injection rather
    // than during build.
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Must follow the three assignments above, since create takes the provider fields' present
    // values and would otherwise receive null; DoubleCheck then builds the model once and returns
    // it afterwards.
    this.transferMerchantSucModelProvider = DoubleCheck.provider(TransferMerchantSucModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Cached too, so the module's model method runs at most once per component.
    this.provideTransferMerchantSucModelProvider = DoubleCheck.provider(TransferMerchantSucModule_ProvideTransferMerchantSucModelFactory.create(builder.transferMerchantSucModule, transferMerchantSucModelProvider));
    this.provideTransferMerchantSucViewProvider = DoubleCheck.provider(TransferMerchantSucModule_ProvideTransferMerchantSucViewFactory.create(builder.transferMerchantSucModule));
  }

  @Override
  public void inject(TransferMerchantSucActivity activity) {
    injectTransferMerchantSucActivity(activity);
  }

  private TransferMerchantSucActivity injectTransferMerchantSucActivity(TransferMerchantSucActivity instance) {
    // The presenter is created only at this point and set through the base activity's members
    // injector; the helper returns the activity it was given.
    BaseActivity_MembersInjector.injectMPresenter(instance, getTransferMerchantSucPresenter());
    return instance;
  }

  public static final class Builder {
    private TransferMerchantSucModule transferMerchantSucModule;

    private AppComponent appComponent;

    private Builder() {}

    public TransferMerchantSucComponent build() {
      // Both parts are required; the module is checked first, so when neither is set the message
      // names the module.
      if (transferMerchantSucModule == null) {
        throw new IllegalStateException(TransferMerchantSucModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTransferMerchantSucComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected immediately with NullPointerException, so build's checks only catch a
      // setter never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder transferMerchantSucModule(TransferMerchantSucModule transferMerchantSucModule) {
      this.transferMerchantSucModule = Preconditions.checkNotNull(transferMerchantSucModule);
      return this;
    }
  }
}
