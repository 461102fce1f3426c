/*
 * Assembles the dependencies of a ClientQualityPageFragment from an AppComponent and a
 * ClientQualityPageModule, then sets the fragment's presenter. The Builder gathers both inputs and
 * build() throws unless both are present. The constructor's initialize() links providers in
 * dependency order: AppComponent accessors feed the model factory, the module wraps that model as
 * the contract Model and supplies the View, and DoubleCheck caches both per component. Every
 * inject() builds a separate presenter around those shared model and view objects.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.ClientQualityPageModule;
import com.melridor.worthplatform.di.module.ClientQualityPageModule_ProvideClientQualityPageModelFactory;
import com.melridor.worthplatform.di.module.ClientQualityPageModule_ProvideClientQualityPageViewFactory;
import com.melridor.worthplatform.mvp.contract.ClientQualityPageContract;
import com.melridor.worthplatform.mvp.model.ClientQualityPageModel;
import com.melridor.worthplatform.mvp.model.ClientQualityPageModel_Factory;
import com.melridor.worthplatform.mvp.presenter.ClientQualityPagePresenter;
import com.melridor.worthplatform.mvp.ui.fragment.ClientQualityPageFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for ClientQualityPageFragment: wires model, view and presenter
 * from ClientQualityPageModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerClientQualityPageComponent implements ClientQualityPageComponent {
  // Used as the NullPointerException message when an AppComponent accessor returns null; the
  // failure shows at the first get(), not during build().
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Each lambda provider calls its AppComponent accessor on every get() without caching the
  // result.
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // DoubleCheck makes this lazy and single: the model is built on the first get() and reused for
  // the lifetime of this component.
  private Provider<ClientQualityPageModel> clientQualityPageModelProvider;
  // Contract-typed Model and View from the module, each built at most once per component and
  // shared by all presenters it creates.
  private Provider<ClientQualityPageContract.Model> provideClientQualityPageModelProvider;
  private Provider<ClientQualityPageContract.View> provideClientQualityPageViewProvider;

  private DaggerClientQualityPageComponent(Builder builder) {
    initialize(builder);
  }

  // Set both appComponent and clientQualityPageModule before calling build().
  public static Builder builder() {
    return new Builder();
  }

  // Not cached: each call makes a new presenter. Model and view are the cached instances, while
  // the error handler, Application, image loader and app manager are fetched again from
  // AppComponent.
  private ClientQualityPagePresenter getClientQualityPagePresenter() {
    return new ClientQualityPagePresenter(provideClientQualityPageModelProvider.get(), provideClientQualityPageViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get());
  }

  // Runs once, from the constructor, after build() has ruled out null inputs.
  private void initialize(final Builder builder) {
    // Captured in a final local so the lambdas keep this AppComponent even if the builder is
    // reused.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Order matters: this reads the provider fields assigned just above, and moving it earlier
    // would pass nulls into the factory. Gson and the repository manager are used only by the
    // model.
    this.clientQualityPageModelProvider = DoubleCheck.provider(ClientQualityPageModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Reads the module from the builder once. The module's provide method then runs at most once,
    // on the first get().
    this.provideClientQualityPageModelProvider = DoubleCheck.provider(ClientQualityPageModule_ProvideClientQualityPageModelFactory.create(builder.clientQualityPageModule, clientQualityPageModelProvider));
    // The view comes only from the module and needs nothing from AppComponent.
    this.provideClientQualityPageViewProvider = DoubleCheck.provider(ClientQualityPageModule_ProvideClientQualityPageViewFactory.create(builder.clientQualityPageModule));
  }

  @Override
  public void inject(ClientQualityPageFragment fragment) {
    // The returned fragment is discarded.
    injectClientQualityPageFragment(fragment);
  }

  // Builds a new presenter and passes it to BaseFragment_MembersInjector.injectMPresenter; no
  // other member is injected. Two fragments injected here get two presenters sharing one Model and
  // one View.
  private ClientQualityPageFragment injectClientQualityPageFragment(ClientQualityPageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getClientQualityPagePresenter());
    return instance;
  }

  // Collects the two required inputs. Setters fail fast with a NullPointerException on null, and a
  // repeated call overwrites the earlier value.
  public static final class Builder {
    private ClientQualityPageModule clientQualityPageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so if both are absent only the module is
     * reported. Calling build() again yields a separate component with fresh caches but the same
     * module instance.
     */
    public ClientQualityPageComponent build() {
      if (clientQualityPageModule == null) {
        throw new IllegalStateException(ClientQualityPageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerClientQualityPageComponent(this);
    }

    /**
     * Returns the builder so calls can be chained.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Same null rule and chaining as appComponent(...).
     */
    public Builder clientQualityPageModule(ClientQualityPageModule clientQualityPageModule) {
      this.clientQualityPageModule = Preconditions.checkNotNull(clientQualityPageModule);
      return this;
    }
  }
}
