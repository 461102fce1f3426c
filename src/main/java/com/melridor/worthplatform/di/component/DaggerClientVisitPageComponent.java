/*
 * Provides a ClientVisitPageFragment with its presenter, built from an AppComponent and a
 * ClientVisitPageModule. The Builder requires both inputs before build() will create the
 * component, whose constructor runs initialize() to link the providers. AppComponent accessors
 * supply the model factory, the module adapts that model to the contract Model and supplies the
 * View, and DoubleCheck holds one of each per component. inject() then builds a new presenter from
 * those cached objects and the application services.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.ClientVisitPageModule;
import com.melridor.worthplatform.di.module.ClientVisitPageModule_ProvideClientVisitPageModelFactory;
import com.melridor.worthplatform.di.module.ClientVisitPageModule_ProvideClientVisitPageViewFactory;
import com.melridor.worthplatform.mvp.contract.ClientVisitPageContract;
import com.melridor.worthplatform.mvp.model.ClientVisitPageModel;
import com.melridor.worthplatform.mvp.model.ClientVisitPageModel_Factory;
import com.melridor.worthplatform.mvp.presenter.ClientVisitPagePresenter;
import com.melridor.worthplatform.mvp.ui.fragment.ClientVisitPageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for ClientVisitPageFragment: wires model, view and presenter
 * from ClientVisitPageModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerClientVisitPageComponent implements ClientVisitPageComponent {
  // NullPointerException message raised at get() time when an AppComponent accessor yields null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Forwarding providers: every get() calls AppComponent again, so nothing from these is cached in
  // this class.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // Cached by DoubleCheck, so at most one model exists per component instance.
  private Provider<ClientVisitPageModel> clientVisitPageModelProvider;
  // The module's contract Model and View, each built once per component and reused by every
  // presenter.
  private Provider<ClientVisitPageContract.Model> provideClientVisitPageModelProvider;
  private Provider<ClientVisitPageContract.View> provideClientVisitPageViewProvider;

  private DaggerClientVisitPageComponent(Builder builder) {
    initialize(builder);
  }

  // Both setters must be called before build(); their order does not matter.
  public static Builder builder() {
    return new Builder();
  }

  // Creates a fresh presenter each time. Only the model and view are shared between presenters,
  // while the other four arguments are re-fetched from AppComponent.
  private ClientVisitPagePresenter getClientVisitPagePresenter() {
    return new ClientVisitPagePresenter(provideClientVisitPageModelProvider.get(), provideClientVisitPageViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Called only by the constructor; build() has already checked that both builder fields are set.
  private void initialize(final Builder builder) {
    // The final local keeps this AppComponent bound into the lambdas even if the builder is later
    // changed.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Must run after the six AppComponent providers are assigned, because create() takes their
    // current values; reordering would supply nulls. Only the repository manager, Gson and
    // Application are passed to the model.
    this.clientVisitPageModelProvider = DoubleCheck.provider(ClientVisitPageModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module is taken from the builder here, once, and its provide method runs only on the
    // first get().
    this.provideClientVisitPageModelProvider = DoubleCheck.provider(ClientVisitPageModule_ProvideClientVisitPageModelFactory.create(builder.clientVisitPageModule, clientVisitPageModelProvider));
    // The view needs only the module.
    this.provideClientVisitPageViewProvider = DoubleCheck.provider(ClientVisitPageModule_ProvideClientVisitPageViewFactory.create(builder.clientVisitPageModule));
  }

  @Override
  public void inject(ClientVisitPageFragment fragment) {
    // The helper's return value is not used.
    injectClientVisitPageFragment(fragment);
  }

  // The only injection step: a new presenter goes to
  // BaseFragment_MembersInjector.injectMPresenter. Example: three injections through one component
  // make three presenters over a single Model and View.
  private ClientVisitPageFragment injectClientVisitPageFragment(ClientVisitPageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getClientVisitPagePresenter());
    return instance;
  }

  // Holds the two required inputs until build(). Null is rejected at once by each setter, and a
  // second call replaces the first value.
  public static final class Builder {
    private ClientVisitPageModule clientVisitPageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing module is reported before a missing AppComponent. Each build() call gives an
     * independent component with its own caches, though the module instance is shared.
     */
    public ClientVisitPageComponent build() {
      if (clientVisitPageModule == null) {
        throw new IllegalStateException(ClientVisitPageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClientVisitPageComponent(this);
    }

    /**
     * Returns this builder for chaining.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder clientVisitPageModule(ClientVisitPageModule clientVisitPageModule) {
      this.clientVisitPageModule = Preconditions.checkNotNull(clientVisitPageModule);
      return this;
    }
  }
}
