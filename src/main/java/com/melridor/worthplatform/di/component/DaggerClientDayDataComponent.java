/*
 * Provides ClientDayDataFragment with a presenter through the base fragment injector. The
 * presenter is built by calling its constructor directly with all six dependencies. There is no
 * cached presenter provider, so every inject creates a new presenter. The model and view providers
 * are memoized, so those objects are shared across injects on one component instance. The Builder
 * must hold a ClientDayDataModule and an AppComponent before build succeeds, and the AppComponent
 * is not queried until inject runs.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.ClientDayDataModule;
import com.melridor.worthplatform.di.module.ClientDayDataModule_ProvideClientDayDataModelFactory;
import com.melridor.worthplatform.di.module.ClientDayDataModule_ProvideClientDayDataViewFactory;
import com.melridor.worthplatform.mvp.contract.ClientDayDataContract;
import com.melridor.worthplatform.mvp.model.ClientDayDataModel;
import com.melridor.worthplatform.mvp.model.ClientDayDataModel_Factory;
import com.melridor.worthplatform.mvp.presenter.ClientDayDataPresenter;
import com.melridor.worthplatform.mvp.ui.fragment.ClientDayDataFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for ClientDayDataFragment: wires model, view and presenter
 * from ClientDayDataModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerClientDayDataComponent implements ClientDayDataComponent {
  // Message used by checkNotNull when an AppComponent accessor returns null while a presenter is
  // being built.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // These providers look the value up in the AppComponent on every call and store nothing.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<ClientDayDataModel> clientDayDataModelProvider;
  // Memoized, so every new presenter gets the same model contract instance from this component.
  private Provider<ClientDayDataContract.Model> provideClientDayDataModelProvider;
  // Also memoized, so all presenters from this component share a single view object.
  private Provider<ClientDayDataContract.View> provideClientDayDataViewProvider;

  private DaggerClientDayDataComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private ClientDayDataPresenter getClientDayDataPresenter() {
    // Each call builds a new presenter, and the argument order follows the constructor: model,
    // view, error handler, application, image loader, app manager.
    return new ClientDayDataPresenter(provideClientDayDataModelProvider.get(), provideClientDayDataViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  private void initialize(final Builder builder) {
    // The app reference is only captured by the lambdas below, so build never calls the
    // AppComponent's methods.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // The model is created once, the first time the model contract is requested, using the
    // repository manager, Gson and Application.
    this.clientDayDataModelProvider = DoubleCheck.provider(ClientDayDataModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideClientDayDataModelProvider = DoubleCheck.provider(ClientDayDataModule_ProvideClientDayDataModelFactory.create(builder.clientDayDataModule, clientDayDataModelProvider));
    // The last provider assigned. The presenter is built later in getClientDayDataPresenter
    // instead of by a provider.
    this.provideClientDayDataViewProvider = DoubleCheck.provider(ClientDayDataModule_ProvideClientDayDataViewFactory.create(builder.clientDayDataModule));
  }

  @Override
  public void inject(ClientDayDataFragment fragment) {
    injectClientDayDataFragment(fragment);
  }

  private ClientDayDataFragment injectClientDayDataFragment(ClientDayDataFragment instance) {
    // Every inject call places a newly built presenter in the fragment's mPresenter field.
    BaseFragment_MembersInjector.injectMPresenter(instance, getClientDayDataPresenter());
    return instance;
  }

  public static final class Builder {
    private ClientDayDataModule clientDayDataModule;

    private AppComponent appComponent;

    private Builder() {}

    public ClientDayDataComponent build() {
      // The module is checked first, so when both dependencies are missing the error names only
      // the module.
      if (clientDayDataModule == null) {
        throw new IllegalStateException(ClientDayDataModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClientDayDataComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected here with a NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder clientDayDataModule(ClientDayDataModule clientDayDataModule) {
      // The setter returns the same Builder, so configuration calls can be chained.
      this.clientDayDataModule = Preconditions.checkNotNull(clientDayDataModule);
      return this;
    }
  }
}
