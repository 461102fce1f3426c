/*
 * Builds, from an AppComponent and a ClientMonthDataModule, the objects a ClientMonthDataFragment
 * needs and injects its presenter. Builder collects both inputs, and build() refuses to continue
 * unless both are set. The private constructor then runs initialize(), which chains providers:
 * AppComponent accessors feed the model factory, the module turns that model into the contract
 * Model and supplies the contract View, and DoubleCheck caches both for the life of the component.
 * Each inject() call builds a new presenter from the cached model and view plus the
 * application-wide services.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.ClientMonthDataModule;
import com.melridor.worthplatform.di.module.ClientMonthDataModule_ProvideClientMonthDataModelFactory;
import com.melridor.worthplatform.di.module.ClientMonthDataModule_ProvideClientMonthDataViewFactory;
import com.melridor.worthplatform.mvp.contract.ClientMonthDataContract;
import com.melridor.worthplatform.mvp.model.ClientMonthDataModel;
import com.melridor.worthplatform.mvp.model.ClientMonthDataModel_Factory;
import com.melridor.worthplatform.mvp.presenter.ClientMonthDataPresenter;
import com.melridor.worthplatform.mvp.ui.fragment.ClientMonthDataFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for ClientMonthDataFragment: wires model, view and presenter
 * from ClientMonthDataModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerClientMonthDataComponent implements ClientMonthDataComponent {
  // Message for checkNotNull when an AppComponent accessor returns null; the NullPointerException
  // appears on the first get() of that provider, not at build time.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Thin providers over AppComponent accessors: each get() calls the accessor again and caches
  // nothing. They are assigned once in initialize() and never reassigned.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Wrapped in DoubleCheck, so the first get() builds the model and every later get() on this
  // component returns that same instance.
  private Provider<ClientMonthDataModel> clientMonthDataModelProvider;
  // Module-provided contract Model and View, also cached, so every presenter this component builds
  // shares one Model and one View.
  private Provider<ClientMonthDataContract.Model> provideClientMonthDataModelProvider;
  private Provider<ClientMonthDataContract.View> provideClientMonthDataViewProvider;

  private DaggerClientMonthDataComponent(Builder builder) {
    initialize(builder);
  }

  // Callers chain appComponent(...) and clientMonthDataModule(...) in any order, then call
  // build().
  public static Builder builder() {
    return new Builder();
  }

  // Builds a new presenter on every call. The model and view come from the cached providers, while
  // the other four arguments are fetched from AppComponent each time. Example: injecting two
  // fragments through one component gives two presenters that share one Model and one View.
  private ClientMonthDataPresenter getClientMonthDataPresenter() {
    return new ClientMonthDataPresenter(provideClientMonthDataModelProvider.get(), provideClientMonthDataViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Called only from the constructor, after build() has checked that both builder fields are
  // non-null.
  private void initialize(final Builder builder) {
    // Held in a final local so the lambdas below keep this AppComponent even if the builder is
    // later given another one.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Must follow the AppComponent providers: create() receives the current field values, so
    // moving this line up would pass it null providers. Only the repository manager, Gson and
    // Application reach the model.
    this.clientMonthDataModelProvider = DoubleCheck.provider(ClientMonthDataModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module reference is read from the builder once, here; the module's provide method runs
    // at most once per component.
    this.provideClientMonthDataModelProvider = DoubleCheck.provider(ClientMonthDataModule_ProvideClientMonthDataModelFactory.create(builder.clientMonthDataModule, clientMonthDataModelProvider));
    // The view depends only on the module, with no AppComponent inputs.
    this.provideClientMonthDataViewProvider = DoubleCheck.provider(ClientMonthDataModule_ProvideClientMonthDataViewFactory.create(builder.clientMonthDataModule));
  }

  @Override
  public void inject(ClientMonthDataFragment fragment) {
    // The instance returned by the helper is ignored here.
    injectClientMonthDataFragment(fragment);
  }

  // The only member injection: a freshly built presenter is handed to
  // BaseFragment_MembersInjector.injectMPresenter.
  private ClientMonthDataFragment injectClientMonthDataFragment(ClientMonthDataFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getClientMonthDataPresenter());
    return instance;
  }

  // Mutable holder for the two required inputs. Each setter rejects null at once with a
  // NullPointerException, and calling a setter twice keeps the last value.
  public static final class Builder {
    private ClientMonthDataModule clientMonthDataModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both inputs are missing the message names the module.
     * One builder can build several components, each with its own cached model and view but
     * sharing the same module instance.
     */
    public ClientMonthDataComponent build() {
      if (clientMonthDataModule == null) {
        throw new IllegalStateException(ClientMonthDataModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClientMonthDataComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder clientMonthDataModule(ClientMonthDataModule clientMonthDataModule) {
      this.clientMonthDataModule = Preconditions.checkNotNull(clientMonthDataModule);
      return this;
    }
  }
}
