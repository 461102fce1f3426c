/*
 * Supplies a CommunityFragment's presenter from an AppComponent and a CommunityModule. The Builder
 * requires both inputs, and the constructor runs initialize() to wire providers in dependency
 * order. AppComponent accessors feed the model factory, the module turns the model into the
 * contract Model and provides the View, and DoubleCheck caches both per component. An uncached
 * presenter factory combines them with the application services, so every inject() produces a
 * distinct presenter.
 */
package com.melridor.worthplatform.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.melridor.worthplatform.di.module.CommunityModule;
import com.melridor.worthplatform.di.module.CommunityModule_ProvideCommunityModelFactory;
import com.melridor.worthplatform.di.module.CommunityModule_ProvideCommunityViewFactory;
import com.melridor.worthplatform.mvp.contract.CommunityContract;
import com.melridor.worthplatform.mvp.model.CommunityModel;
import com.melridor.worthplatform.mvp.model.CommunityModel_Factory;
import com.melridor.worthplatform.mvp.presenter.CommunityPresenter;
import com.melridor.worthplatform.mvp.presenter.CommunityPresenter_Factory;
import com.melridor.worthplatform.mvp.ui.fragment.CommunityFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger-style component for CommunityFragment: wires model, view and presenter
 * from CommunityModule and AppComponent.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCommunityComponent implements CommunityComponent {
  // NullPointerException message used at get() time when an AppComponent accessor returns null.
  private static final String NULL = "Cannot return null from a non-@Nullable component method";

  // Forwarding providers that call AppComponent afresh on each get().
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  // One model per component, built lazily on the first get() and then reused.
  private Provider<CommunityModel> communityModelProvider;
  // The module's Model and View, cached so that all presenters from this component share them.
  private Provider<CommunityContract.Model> provideCommunityModelProvider;
  private Provider<CommunityContract.View> provideCommunityViewProvider;
  // A plain factory with no caching: each get() constructs a new presenter.
  private Provider<CommunityPresenter> communityPresenterProvider;

  private DaggerCommunityComponent(Builder builder) {
    initialize(builder);
  }

  // Both setters must be called before build().
  public static Builder builder() {
    return new Builder();
  }

  // Called once, by the constructor, after build() has ruled out null inputs.
  private void initialize(final Builder builder) {
    // Captured in a final local so the lambdas keep this AppComponent if the builder is reused.
    final AppComponent app = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(app.repositoryManager(), NULL);
    this.gsonProvider = () -> Preconditions.checkNotNull(app.gson(), NULL);
    this.applicationProvider = () -> Preconditions.checkNotNull(app.application(), NULL);
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(app.rxErrorHandler(), NULL);
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(app.imageLoader(), NULL);
    this.appManagerProvider = () -> Preconditions.checkNotNull(app.appManager(), NULL);
    // Depends on the three providers assigned above; placing it earlier would pass null providers
    // to create().
    this.communityModelProvider = DoubleCheck.provider(CommunityModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module comes from the builder here, once; its provide method runs only on the first
    // get().
    this.provideCommunityModelProvider = DoubleCheck.provider(CommunityModule_ProvideCommunityModelFactory.create(builder.communityModule, communityModelProvider));
    // The view needs only the module.
    this.provideCommunityViewProvider = DoubleCheck.provider(CommunityModule_ProvideCommunityViewFactory.create(builder.communityModule));
    // Built last since it needs every other provider. The repository manager and Gson are not
    // passed to it; they reach only the model.
    this.communityPresenterProvider = CommunityPresenter_Factory.create(provideCommunityModelProvider, provideCommunityViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void inject(CommunityFragment fragment) {
    // The helper's return value is unused.
    injectCommunityFragment(fragment);
  }

  private CommunityFragment injectCommunityFragment(CommunityFragment instance) {
    // Fetches a new presenter for every fragment injected. Example: two fragments through one
    // component give two presenters over one shared Model and View.
    BaseFragment_MembersInjector.injectMPresenter(instance, communityPresenterProvider.get());
    return instance;
  }

  // Holds the required inputs. Null is rejected by the setters, and a second call overwrites the
  // first.
  public static final class Builder {
    private CommunityModule communityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Reports a missing module before a missing AppComponent. Each successful call gives an
     * independent component with its own caches but the same module instance.
     */
    public CommunityComponent build() {
      if (communityModule == null) {
        throw new IllegalStateException(CommunityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommunityComponent(this);
    }

    /**
     * Returns this for chaining, as does communityModule(...).
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder communityModule(CommunityModule communityModule) {
      this.communityModule = Preconditions.checkNotNull(communityModule);
      return this;
    }
  }
}
